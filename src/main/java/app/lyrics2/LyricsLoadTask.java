/*
 * Finds lyrics for one track by trying sources in a fixed order and returning the first that
 * parses. The order is: the document URI saved under "lyrics_" plus the track id, which is the key
 * SaveLyricsUriTask writes; an .lrc file found from the track's localPath; the repository's
 * SharedPreferences entries under metaKey and textKey; and last a fetch through LyricsFetcher. A
 * read or parse failure in one source never throws and simply falls through to the next. i has j
 * copy the task with the given completion and scope, then runs the copy's l, which returns Lyrics
 * or null.
 */
package app.lyrics2;



import Q3.i_2;

import app.lyrics.LyricsFetcher;



import O3.d_2;

import android.content.SharedPreferences;
import android.net.Uri;


import h4.v_2;

import java.io.File;

import model.Track;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class LyricsLoadTask extends i_2 implements Function2
{
    public Object scope;
    public final LyricsFetcher repository;
    public final Track track;

    public LyricsLoadTask(LyricsFetcher repository, Track track, d_2 completion)
    {
        super(2, completion);

        this.repository = repository;
        this.track = track;
    }

    @Override
    public final Object i(Object o1, Object o2)
    {
        v_2 scope = (v_2) o1;
        d_2 continuation = (d_2) o2;

        return ((LyricsLoadTask) j(continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 j(d_2 completion, Object scope)
    {
        LyricsLoadTask task = new LyricsLoadTask(repository, track, completion);
        task.scope = scope;
        return task;
    }

    // Looks for lyrics in a user-picked file, an .lrc file beside the track, the cache, and finally fetches them.
    @Override
    public final Object l(Object value)
    {
        ResultKt.throwOnFailure(value);
        v_2 scope = (v_2) this.scope;
        Track track = this.track;
        String trackId = track.id;

        Lyrics fetched;
        LyricsFetcher repo = repository;

        Intrinsics.checkNotNullParameter(trackId, "trackId");
        SharedPreferences prefs = repo.cache;
        // A missing key gives null and skips straight to the file search.
        String savedUri = prefs.getString("lyrics_" + trackId, null);
        if(savedUri != null)
        {
            Object result = null;
            try
            {
                Uri uri = Uri.parse(savedUri);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                result = LyricsFetcher.readTextFromUri(repo, uri);
            }
            catch(Throwable e)
            {
                result = ResultKt.createFailure(e);
            }
            // A thrown read was caught above and becomes null here. The saved URI stays in prefs
            // even when it no longer reads or parses.
            String text = (String) (result instanceof kotlin.Result.Failure ? null : result);
            if(text != null)
            {
                Lyrics parsed = LrcParser.parse(text);
                if(parsed != null)
                    return Lyrics.withSource(parsed, "your .lrc file");
            }
        }
        Lyrics fetched3 = null;
        String path = track.localPath;
        if(path != null)
        {
            // When StringsKt.isBlank holds for the path, the search beside the track is skipped.
            if(StringsKt.isBlank(path))
                path = null;
            if(path != null)
            {
                File file = LyricsFetcher.findLrcFile(path);
                if(file != null)
                {
                    Object fileResult = null;
                    try
                    {
                        // readText throws on a missing or unreadable file, and that is caught and
                        // treated as no file.
                        fileResult = FilesKt.readText(file, Charsets.UTF_8);
                    }
                    catch(Throwable e)
                    {
                        fileResult = ResultKt.createFailure(e);
                    }
                    String text = (String) (fileResult instanceof kotlin.Result.Failure ? null : fileResult);
                    if(text != null)
                    {
                        Lyrics parsed = LrcParser.parse(text);
                        if(parsed != null)
                            fetched3 = parsed;
                    }
                    if(fetched3 != null)
                        return Lyrics.withSource(fetched3, "your .lrc file");
                }
            }
        }
        String meta = prefs.getString(LyricsFetcher.metaKey(trackId), null);
        if(meta != null)
        {
            // The "instrumental" marker yields an instrumental Lyrics with no lines, without
            // reading the text key.
            if(meta.equals("instrumental"))
                fetched = new Lyrics("LRCLIB", EmptyList.INSTANCE, false, true);
            else
            {
                String lyricsString = prefs.getString(LyricsFetcher.textKey(trackId), null);
                fetched = null;
                if(lyricsString != null)
                {
                    Lyrics parsed = LrcParser.parse(lyricsString);
                    if(parsed != null)
                        fetched = Lyrics.withSource(parsed, "LRCLIB");
                }
            }
            // A meta entry whose text is missing or unparseable falls through to a fresh fetch.
            if(fetched != null)
               return fetched;
        }
        fetched = LyricsFetcher.fetchLyrics(repo, track);
        // Only a non-null fetch is saved. Null is returned as it is, so the next load tries every
        // source again.
        if(fetched != null)
            LyricsFetcher.saveLyrics(repo, trackId, fetched);
        return fetched;
    }
}
