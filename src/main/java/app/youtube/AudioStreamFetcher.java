/*
 * Resolves one playable audio stream for a YouTube video id and describes it as a StreamSource.
 * invoke copies the fetcher through j with the caller's continuation and runs invokeSuspend. That
 * method loads the video's stream info through YoutubeHelper's shared service and keeps only
 * URL-backed streams, preferring those with a positive bitrate. It then steers away from
 * targetBitrate when other bitrates exist and picks a stream by quality. Any failure, including
 * the checked IOException for a video with no usable stream, leaves invokeSuspend unchanged
 * through sneakyThrow.
 */
package app.youtube;



import Q3.SuspendLambda;


import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

public final class AudioStreamFetcher extends SuspendLambda implements Function2 {
    /**
     * Its ordinal picks the rule: 0 takes the highest bitrate, 1 the one nearest 128, and 2 the
     * lowest; any other ordinal throws NoWhenBranchMatchedException.
     */
    public final model.AudioQuality quality;
    /**
     * Nullable; when null, no stream is set aside for matching it.
     */
    public final Integer targetBitrate;
    public final String videoId;

    public AudioStreamFetcher(String videoId, Integer targetBitrate, model.AudioQuality quality, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.videoId = videoId;
        this.targetBitrate = targetBitrate;
        this.quality = quality;
    }

    @Override // Q3.SuspendLambda
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
        // Builds a fresh fetcher with the same three arguments and the given continuation; the
        // value argument is not used.
        return new AudioStreamFetcher(this.videoId, this.targetBitrate, this.quality, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AudioStreamFetcher) j((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // Q3.SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The id is appended after v= as it stands, so videoId must be the bare id, not a full
            // link.
            List<AudioStream> audioStreams = StreamInfo.getInfo(YoutubeHelper.youtubeService, "https://www.youtube.com/watch?v=" + this.videoId).getAudioStreams();
            Intrinsics.checkNotNullExpressionValue(audioStreams, "getAudioStreams(...)");
            List<AudioStream> urlStreams = new ArrayList<>();
            for (AudioStream stream : audioStreams) {
                // Streams that are not direct URLs are dropped, because getContent is later
                // returned as the playback URL.
                if (stream.isUrl()) {
                    urlStreams.add(stream);
                }
            }
            if (urlStreams.isEmpty()) {
                throw new IOException("No playable audio stream found for this video.");
            }
            List<AudioStream> candidates = new ArrayList<>();
            for (AudioStream stream : urlStreams) {
                // Streams reporting an average bitrate of zero or less are set aside, unless every
                // stream does; in that case all URL streams stay in play rather than the call
                // failing.
                if (stream.getAverageBitrate() > 0) {
                    candidates.add(stream);
                }
            }
            if (candidates.isEmpty()) {
                candidates = urlStreams;
            }
            // Prefer streams whose bitrate differs from the given one
            Integer target = this.targetBitrate;
            // Example: bitrates 48, 128 and 160 with target 160 leave 48 and 128. If every stream
            // matched the target, the filtered list would be empty, so the full candidate list is
            // kept instead.
            if (target != null) {
                List<AudioStream> otherBitrates = new ArrayList<>();
                for (AudioStream stream : candidates) {
                    if (stream.getAverageBitrate() != target.intValue()) {
                        otherBitrates.add(stream);
                    }
                }
                if (otherBitrates.isEmpty()) {
                    otherBitrates = candidates;
                }
                candidates = otherBitrates;
            }
            // candidates is never empty here, because both fallbacks above restore a non-empty
            // list.
            int ordinal = this.quality.ordinal();
            AudioStream selected = null;
            if (ordinal == 0) {
                // Highest bitrate
                Iterator<AudioStream> iterator = candidates.iterator();
                if (iterator.hasNext()) {
                    selected = iterator.next();
                    if (iterator.hasNext()) {
                        int averageBitrate = selected.getAverageBitrate();
                        do {
                            AudioStream next = iterator.next();
                            int nextBitrate = next.getAverageBitrate();
                            // The strict comparison keeps the earlier stream on a tie, so list
                            // order breaks ties; with 48 and 128 left from the example above, 128
                            // wins.
                            if (averageBitrate < nextBitrate) {
                                selected = next;
                                averageBitrate = nextBitrate;
                            }
                        } while (iterator.hasNext());
                    }
                }
            } else if (ordinal == 1) {
                // Bitrate closest to 128
                Iterator<AudioStream> iterator = candidates.iterator();
                if (iterator.hasNext()) {
                    selected = iterator.next();
                    if (iterator.hasNext()) {
                        int distance = Math.abs(selected.getAverageBitrate() - 128);
                        do {
                            AudioStream next = iterator.next();
                            int nextDistance = Math.abs(next.getAverageBitrate() - 128);
                            // Distances for 96 and 160 are both 32, so whichever of them comes
                            // first stays selected.
                            if (distance > nextDistance) {
                                selected = next;
                                distance = nextDistance;
                            }
                        } while (iterator.hasNext());
                    }
                }
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // Lowest bitrate
                Iterator<AudioStream> iterator = candidates.iterator();
                if (iterator.hasNext()) {
                    selected = iterator.next();
                    if (iterator.hasNext()) {
                        int averageBitrate = selected.getAverageBitrate();
                        do {
                            AudioStream next = iterator.next();
                            int nextBitrate = next.getAverageBitrate();
                            // As in the highest-bitrate branch, equal bitrates keep the stream met
                            // first.
                            if (averageBitrate > nextBitrate) {
                                selected = next;
                                averageBitrate = nextBitrate;
                            }
                        } while (iterator.hasNext());
                    }
                }
            }
            AudioStream audioStream = selected;
            if (audioStream == null) {
                throw new IOException("No playable audio stream found for this video.");
            }
            String content = audioStream.getContent();
            Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
            MediaFormat format = audioStream.getFormat();
            // A stream without a format falls back to audio/mp4 and the m4a suffix, as does a
            // format whose mimeType or suffix field is null.
            String mimeType = format != null ? format.mimeType : null;
            if (mimeType == null) {
                mimeType = "audio/mp4";
            }
            MediaFormat format2 = audioStream.getFormat();
            String suffix = format2 != null ? format2.suffix : null;
            // The argument order is bitrate, URL, MIME type, extension, matching the StreamSource
            // constructor rather than the order in which the values were read.
            return new StreamSource(audioStream.getAverageBitrate(), content, mimeType, suffix != null ? suffix : "m4a");
        } catch (Throwable throwable) {
            // Catching Throwable lets checked failures such as IOException escape unwrapped from a
            // method that does not declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast means the original throwable is rethrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
