/*
 * Scans the device's MediaStore audio as a suspendable task and returns the songs grouped into
 * folders. invoke builds a fresh instance around the given continuation and runs invokeSuspend.
 * That method checks the read permission, queries all external audio by title, and filters and
 * dedupes the rows into Track objects paired with their folder path. It then groups them by path
 * in first-seen order and sorts the resulting folders. No state is kept between runs apart from
 * the captured context.
 */
package app.localmusic;





import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import ordering.ComparisonLambda;



import resumption.ResumeHandle;

import scopes.TaskScope;

import suspending.SuspendBlock;


import model.Track;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.pm.PackageManager;

/**
 * Suspend block with two arguments. It scans MediaStore audio and returns LocalFolder objects, or
 * EmptyList when nothing can be read.
 */
public final class LocalFoldersLoader extends SuspendBlock implements Function2 {
    public final Context context;

    public LocalFoldersLoader(Context context, ResumeHandle continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object value) {
        // Each run gets its own copy carrying the same context; the value argument is ignored.
        return new LocalFoldersLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = TaskScope.of(scope);
        // invokeSuspend receives Unit as its result, so throwOnFailure lets this path through.
        return ((LocalFoldersLoader) create(ResumeHandle.of(continuation), taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri albumArtUri = FolderUtils.ALBUM_ART_URI;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 13 and later have a separate permission for reading audio; older releases need
        // the broad storage permission.
        String permission = sdkInt >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Without the permission an empty list is returned instead of querying.
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return EmptyList.INSTANCE;
        }
        // From Android 10 the external volume URI is requested by name, and each song URI below is
        // built on whichever base is chosen here.
        Uri externalContentUri = sdkInt >= Build.VERSION_CODES.Q ? MediaStore.Audio.Media.getContentUri("external") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "title", "artist", "duration", "album_id", "_display_name", "_data", "is_ringtone", "is_notification", "is_alarm"};
        ArrayList songs = new ArrayList();
        HashSet seenUris = new HashSet();
        // Sorting by title case-insensitively in the query keeps songs in title order within each
        // folder, because the grouping below preserves insertion order.
        Cursor cursor = context.getContentResolver().query(externalContentUri, projection, null, null, "title COLLATE NOCASE ASC");
        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws if a column is absent; the catch below still closes
                // the cursor before rethrowing.
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                int titleColumn = cursor.getColumnIndexOrThrow("title");
                int artistColumn = cursor.getColumnIndexOrThrow("artist");
                int durationColumn = cursor.getColumnIndexOrThrow("duration");
                int albumIdColumn = cursor.getColumnIndexOrThrow("album_id");
                int displayNameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                int ringtoneColumn = cursor.getColumnIndexOrThrow("is_ringtone");
                int notificationColumn = cursor.getColumnIndexOrThrow("is_notification");
                int alarmColumn = cursor.getColumnIndexOrThrow("is_alarm");
                while (cursor.moveToNext()) {
                    long duration = cursor.getLong(durationColumn);
                    // Skip short clips and system sounds (ringtones, notifications, alarms).
                    if (duration >= 10000 && cursor.getInt(ringtoneColumn) != 1 && cursor.getInt(notificationColumn) != 1 && cursor.getInt(alarmColumn) != 1) {
                        long id = cursor.getLong(idColumn);
                        Uri songUri = ContentUris.withAppendedId(externalContentUri, id);
                        Intrinsics.checkNotNullExpressionValue(songUri, "withAppendedId(...)");
                        // Deduplication is keyed on the full content URI string, so a repeated row
                        // id is skipped entirely.
                        if (seenUris.add(songUri.toString())) {
                            String dataPath = cursor.getString(dataColumn);
                            long albumId = cursor.getLong(albumIdColumn);
                            String title = cursor.getString(titleColumn);
                            String displayName = cursor.getString(displayNameColumn);
                            String artist = cursor.getString(artistColumn);
                            // Row id 17 gives the media id "local:17".
                            String mediaId = "local:" + id;
                            if (title != null && StringsKt.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                // Fall back to the file name without its extension.
                                if (displayName == null || StringsKt.isBlank(title = StringsKt.substringBeforeLast(displayName, '.', displayName))) {
                                    title = null;
                                }
                                if (title == null) {
                                    title = "Unknown title";
                                }
                            }
                            if (artist != null) {
                                // The literal "<unknown>" and blank names both become "Unknown
                                // artist".
                                if (StringsKt.isBlank(artist) || artist.equals("<unknown>")) {
                                    artist = null;
                                }
                                if (artist == null) {
                                    artist = "Unknown artist";
                                }
                            } else {
                                artist = "Unknown artist";
                            }
                            // Album art is linked only for a positive album id. The folder path
                            // comes from the _data column, and a null there groups the song under
                            // "Other".
                            songs.add(new Pair(new Track(mediaId, title, artist, duration, albumId > 0 ? ContentUris.withAppendedId(FolderUtils.ALBUM_ART_URI, albumId).toString() : null, null, songUri.toString(), 416), FolderUtils.folderPathOf(dataPath)));
                        }
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(cursor, error);
                }
            }
            // A normal exit closes the cursor with no pending error. A null cursor leaves songs
            // empty, so the result is an empty sorted list.
            CloseableKt.closeFinally(cursor, null);
        }
        // LinkedHashMap keeps folders in the order their first song appeared, though the final
        // sort reorders them.
        LinkedHashMap songsByPath = new LinkedHashMap();
        Iterator it = songs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String path = (String) ((Pair) next).getSecond();
            Object group = songsByPath.get(path);
            if (group == null) {
                group = new ArrayList();
                songsByPath.put(path, group);
            }
            ((List) group).add(next);
        }
        ArrayList folders = new ArrayList(songsByPath.size());
        Iterator it2 = songsByPath.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            String path = (String) entry.getKey();
            List list = (List) entry.getValue();
            // "Music/Rock" is labelled "Rock", and a path without a slash, such as "Other", labels
            // itself. If nothing follows the last slash, the label falls back to the full path.
            String label = StringsKt.substringAfterLast(path, '/', path);
            if (StringsKt.isBlank(label)) {
                label = path;
            }
            Iterable iterable = (Iterable) list;
            ArrayList folderSongs = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                folderSongs.add((Track) ((Pair) it3.next()).getFirst());
            }
            folders.add(new LocalFolder(label, path, folderSongs));
        }
        // Folders are ordered by ComparisonLambda(1) first, then ties go to the larger song count,
        // then to the lowercase label.
        return CollectionsKt.sortedWith(folders, new SortingComparator(0, new SortingComparator(1, new ComparisonLambda(1))));
    }
}
