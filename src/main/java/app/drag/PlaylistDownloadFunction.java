/*
 * Implements two bound function references, picked by kind. Kind 0 passes a focus direction and
 * bounds to OwnerView.onRequestFocus on the receiver. Any other kind starts downloads for the
 * playlist request held in the receiver MusicViewModel's pendingTrack. It filters the request's
 * tracks against the current DownloadTracker states, enqueues each kept track with the chosen
 * AudioQuality and cache setting, reports the result through showMessage, then clears
 * pendingTrack.
 */
package app.drag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.library.actions.MusicViewModel;
import app.library.actions.PlaylistDownloadRequest;
import kotlin.Unit;
import com.welmevel.app.data.download.DownloadEntry;
import com.welmevel.app.data.download.DownloadStatus;
import com.welmevel.app.data.download.DownloadTracker;
import focus.FocusDirection;
import geometry.Bounds;
import kotlin.jvm.internal.Intrinsics;
import model.AudioQuality;
import model.Playlist;
import model.Track;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.welmevel.app.TopLevelFunctions;

public final class PlaylistDownloadFunction extends FunctionReferenceImpl implements Function2 {
  public final int kind;

  public PlaylistDownloadFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
    super(arity, receiver, owner, name, signature, flags);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    switch (kind) {
      case 0: {
        FocusDirection p1 = (FocusDirection) obj1;
        Bounds p2 = (Bounds) obj2;
        return OwnerView.onRequestFocus((OwnerView) super.receiver, p1, p2);
      }
      default: {
        AudioQuality p1 = (AudioQuality) obj1;
        // Unboxing throws NullPointerException if obj2 is null.
        boolean downloadAll = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(p1, "p0");
        MusicViewModel musicViewModel = (MusicViewModel) super.receiver;
        // With no pending request, nothing is enqueued, no message is shown and pendingTrack is
        // left as it is.
        PlaylistDownloadRequest pendingRequest = (PlaylistDownloadRequest) musicViewModel.pendingTrack.getValue();
        if (pendingRequest != null) {
          Playlist playlist = pendingRequest.playlist;
          Intrinsics.checkNotNullParameter(playlist, "playlist");
          List<Track> songs = pendingRequest.tracks;
          if (songs.isEmpty()) {
            musicViewModel.showMessage(playlist.name + " is empty");
          } else {
            Map allTracks = DownloadTracker.states.getValue();
            // Only entries that are QUEUED or RUNNING are kept, so a track whose entry has any
            // other status can be enqueued again.
            LinkedHashMap queuedOrRunning = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) allTracks.entrySet()) {
              DownloadEntry e = (DownloadEntry) entry.getValue();
              if (e.status == DownloadStatus.QUEUED || e.status == DownloadStatus.RUNNING) {
                queuedOrRunning.put(entry.getKey(), entry.getValue());
              }
            }
            // Keys are compared with track.id below, so the tracker map is keyed by track id.
            Set queuedOrRunningIds = queuedOrRunning.keySet();

            ArrayList toDownload = new ArrayList();
            // Tracks with a skipReason or an active download are left out. With downloadAll, only
            // tracks whose localPath is null or blank are kept. Otherwise every remaining track is
            // kept for re-download.
            for (Object trackObj : songs) {
              Track track = (Track) trackObj;
              if (track.skipReason != null) {
              }
              else if (queuedOrRunningIds.contains(track.id)) {
              }
              else if (!downloadAll || track.localPath == null || StringsKt.isBlank(track.localPath))
                toDownload.add(trackObj);
            }
            // Example: three tracks where one has a skipReason and two are RUNNING leave the list
            // empty, so only this message is shown.
            if (toDownload.isEmpty()) {
              musicViewModel.showMessage("Everything in " + playlist.name + " is already downloaded or queued");
            } else {
              ArrayList<Track> modernList = toDownload;
              Iterator<Track> items = modernList.iterator();
              while (items.hasNext()) {
                Track track = items.next();
                // Each kept track gets the view model's context, the chosen quality, the current
                // cache setting, !downloadAll (true for a re-download) and the playlist name as
                // its folder.
                TopLevelFunctions.enqueueDownload(musicViewModel.container.context, track, p1,
                    (Boolean) musicViewModel.container.settings.cacheEnabled.getValue(),
                    !downloadAll, playlist.name);
              }
              // The count is the number of tracks enqueued, so keeping 4 of 10 songs from a
              // playlist named Mix shows "Downloading 4 songs to Mix/".
              musicViewModel.showMessage((downloadAll ? "Downloading" : "Re-downloading") + " " + modernList.size() + " songs to " + playlist.name + "/");
            }
          }
          // Runs on the empty, nothing-to-do and enqueued paths alike, so a later call finds no
          // pending request and does nothing.
          musicViewModel.pendingTrack.setValue(null);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
