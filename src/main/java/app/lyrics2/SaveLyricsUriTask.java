/*
 * Validates a user-picked document and links it to a track. The text is read from the URI, and
 * only if it reads and LrcParser returns lyrics is the URI stored under "lyrics_" plus the track
 * id. That entry goes into the repository's SharedPreferences, and LyricsLoadTask tries it first.
 * run() runs l directly; i has j build a copy with the completion and scope, then runs that copy.
 */
package app.lyrics2;



import Q3.i_2;

import app.lyrics.LyricsFetcher;


import O3.d_2;

import android.content.SharedPreferences;
import android.net.Uri;

import h4.v_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import android.content.Intent;

public final class SaveLyricsUriTask extends i_2 implements Function2
{
    public Object scope;

    public final LyricsFetcher repository;

    public final String trackId;

    public final Uri uri;

    public SaveLyricsUriTask(LyricsFetcher repository, String trackId, Uri uri, d_2 completion)
    {
        super(2, completion);

        this.repository = repository;
        this.trackId = trackId;
        this.uri = uri;
    }

    public SaveLyricsUriTask(LyricsFetcher repository, String trackId, Uri uri)
    {
        this(repository, trackId, uri, null);
    }

    // Runs the body directly: it never suspends, and its callers are already on the IO dispatcher.
    public final boolean run()
    {
        return (Boolean) l(Unit.INSTANCE);
    }

    @Override
    public final Object i(Object o1, Object o2)
    {
        v_2 scope = (v_2) o1;
        d_2 continuation = (d_2) o2;

        return ((SaveLyricsUriTask) j(continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 j(d_2 completion, Object scope)
    {
        SaveLyricsUriTask task = new SaveLyricsUriTask(repository, trackId, uri, completion);
        task.scope = scope;
        return task;
    }

    // Remembers the picked file for the track, but only if it parses as lyrics.
    @Override
    public final Object l(Object o)
    {
        Object result;
        String text;
        Uri uri = this.uri;
        LyricsFetcher repo = repository;

        ResultKt.throwOnFailure(o);
        v_2 scope = (v_2) this.scope;
        try
        {
            result = LyricsFetcher.readTextFromUri(repo, uri);
        }
        catch(Throwable th)
        {
            result = ResultKt.createFailure(th);
        }

        // Read failures are caught and end in false, so an unreadable URI is never saved.
        text = (String) (result instanceof kotlin.Result.Failure ? null : result);
        if(text == null)
            return Boolean.FALSE;

        // The parsed Lyrics is thrown away; parsing only decides whether to save.
        if(LrcParser.parse(text) == null)
            return Boolean.FALSE;
        // A failed grant is ignored and the URI is still saved.
        try
        {
            // A persistable grant keeps the URI readable in later sessions.
            // takePersistableUriPermission throws SecurityException when no persistable grant was
            // offered.
            repo.context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        catch(Throwable th2)
        {
            ResultKt.createFailure(th2);
        }
        SharedPreferences cache = repo.cache;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A later save for the same track replaces this entry.
        cache.edit().putString("lyrics_" + trackId, uri.toString()).apply();
        return Boolean.TRUE;
    }
}
