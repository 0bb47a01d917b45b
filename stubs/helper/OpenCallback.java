package helper;

import androidx.room.RoomOpenHelper;

/** Stand-in: androidx.room.RoomOpenHelper, taking the app's configuration holder. */
public class OpenCallback extends RoomOpenHelper {
    public OpenCallback(storage.DatabaseConfiguration config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
