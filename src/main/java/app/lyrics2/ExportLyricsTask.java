/*
 * Fetches lyrics for one track through LyricsFetcher, writes them as UTF-8 text to an .lrc file
 * derived from basePath, and calls LyricsFetcher.saveLyrics only after that write succeeds. run()
 * executes the body l directly. i has j build a fresh task with the same repository, track and
 * basePath plus the given completion and scope, then runs that copy. Every path through l ends in
 * a Boolean that is true only after a successful write.
 */
package app.lyrics2;



import Q3.i_2;

import app.lyrics.LyricsFetcher;




import O3.d_2;

import h4.v_2;

import model.Track;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ExportLyricsTask extends i_2 implements Function2
{
    public Object scope;

    public final LyricsFetcher repository;

    public final Track track;

    public final String basePath;

    public ExportLyricsTask(LyricsFetcher repository, Track track, String basePath, d_2 completion)
    {
        super(2, completion);

        this.repository = repository;
        this.track = track;
        this.basePath = basePath;
    }

    public ExportLyricsTask(LyricsFetcher repository, Track track, String basePath)
    {
        // Passes null as completion; run() then calls l on this instance directly.
        this(repository, track, basePath, null);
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

        return ((ExportLyricsTask) j(continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final d_2 j(d_2 completion, Object scope)
    {
        ExportLyricsTask task = new ExportLyricsTask(repository, track, basePath, completion);
        task.scope = scope;
        return task;
    }

    // Writes the lyrics to an .lrc file next to the given path and caches them on success.
    @Override
    public final Object l(Object o)
    {
        String basePath;

        ResultKt.throwOnFailure(o);
        v_2 scope = (v_2) this.scope;
        LyricsFetcher repo = repository;
        Track track = this.track;
        Lyrics lyrics = LyricsFetcher.fetchLyrics(repo, track);
        // Null, instrumental or lineless lyrics yield false before any file is touched, so no
        // empty .lrc is created.
        if(lyrics == null)
            return Boolean.FALSE;

        if(lyrics.instrumental || lyrics.lines.isEmpty())
            return Boolean.FALSE;

        basePath = this.basePath;
        // Drops everything from the last dot, so "/music/song.mp3" gives "/music/song" before
        // ".lrc" is appended; with no dot the whole path is kept.
        String base = StringsKt.substringBeforeLast(basePath, '.', basePath);
        Object result = null;
        // Any Throwable from opening the stream, serializing or writing becomes a failure result
        // instead of propagating.
        try
        {
            File file = new File(base + ".lrc");
            String data = LyricsFetcher.writeData(lyrics);
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(charset, "charset");

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try
            {
               V3.j_2.H(fileOutputStream, data, charset);
            }
            catch(Throwable th)
            {
                // a4.a_2.q receives the stream with the error here, and with null on the success
                // path below, before the error is rethrown into the outer catch.
                a4.a_2.q(fileOutputStream, th);
                throw th;
            }
            a4.a_2.q(fileOutputStream, null);
            result = Unit.INSTANCE;
        }
        catch(Throwable th2)
        {
            result = ResultKt.createFailure(th2);
        }
        boolean z = true;
        if(result instanceof kotlin.Result.Failure)
            z = false;
        // The cache is updated only after the file is written, so a failed export leaves it
        // unchanged.
        if(z)
            LyricsFetcher.saveLyrics(repo, track.id, lyrics);
        return Boolean.valueOf(z);
    }
}
