package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in: androidx.core's ContextCompat permission check under another name; it hands on. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
