/*
 * Turns an audio file's path into the folder name its songs are grouped under, and gives folder
 * names a sort priority. It also holds the album-art content URI that the loader extends with
 * album ids. Of its methods, only folderPathOf reads outside state, namely the external storage
 * root.
 */
package app.localmusic;


import android.net.Uri;
import android.os.Environment;


import java.io.File;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FolderUtils {
    public static final Uri ALBUM_ART_URI;

    static {
        Uri uri = Uri.parse("content://media/external/audio/albumart");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        ALBUM_ART_URI = uri;
    }

    /**
     * Returns "Other" for a null or blank path, or for one with no parent such as "song.mp3".
     * Under the storage root it gives the parent relative to that root, so
     * /storage/emulated/0/Music/Rock/a.mp3 with that root yields "Music/Rock"; anywhere else it
     * gives only the parent's last segment.
     */
    public static final String folderPathOf(String path) {
        String name;
        if (path == null || StringsKt.isBlank(path)) {
            return "Other";
        }
        String parent = new File(path).getParent();
        if (parent == null) {
            return "Other";
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        String absolutePath = externalStorageDirectory != null ? externalStorageDirectory.getAbsolutePath() : null;
        // The prefix test is case-sensitive, and a missing storage root also falls back to the
        // parent's own name.
        if (absolutePath == null || !StringsKt.startsWith(parent, absolutePath, false)) {
            name = new File(parent).getName();
        } else {
            String relativePath = StringsKt.removePrefix(parent, absolutePath);
            // Trim leading and trailing '/' characters.
            char[] trimChars = {'/'};
            // Moves start past leading slashes, then moves end back over trailing ones; an
            // all-slash string leaves start beyond end and gives an empty result.
            int start = 0;
            int end = relativePath.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                char current = relativePath.charAt(!startFound ? start : end);
                boolean matches = false;
                for (int index = 0; index < trimChars.length; index++) {
                    if (current == trimChars[index]) {
                        matches = true;
                        break;
                    }
                }
                if (!startFound) {
                    if (!matches) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!matches) {
                        break;
                    }
                    end--;
                }
            }
            name = relativePath.subSequence(start, end + 1).toString();
        }
        // A file directly in the storage root leaves an empty relative path, which maps to
        // "Music".
        return StringsKt.isBlank(name) ? "Music" : name;
    }

    /**
     * Ranks music as 0, download and downloads as 1, and anything else as 2, ignoring case.
     */
    public static final int folderPriority(String folder) {
        String lowerCase = folder.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        int hashCode = lowerCase.hashCode();
        // Each hash match is confirmed with equals, so only those exact lowercase names get the
        // lower ranks.
        if (hashCode != 104263205) {
            if (hashCode != 1312704747) {
                if (hashCode == 1427818632 && lowerCase.equals("download")) {
                    return 1;
                }
            } else if (lowerCase.equals("downloads")) {
                return 1;
            }
        } else if (lowerCase.equals("music")) {
            return 0;
        }
        return 2;
    }
}
