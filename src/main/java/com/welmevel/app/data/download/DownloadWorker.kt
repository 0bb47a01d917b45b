/*
 * Downloads one track as a background job: it reads the track and options from the input data,
 * resolves a direct audio URL, streams it into a folder under the app's music directory, and
 * records the result in the library. Progress and errors go to DownloadTracker.downloads, a shared
 * map keyed by track id. An entry is set to RUNNING before any network work, then removed on
 * success or turned into a failed entry through DownloadTracker.fail. Finished or failed work also
 * posts a notification, and failed runs ask WorkManager to retry a limited number of times.
 */
package com.welmevel.app.data.download

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.welmevel.app.WelmeVelApp
import com.welmevel.app.MainActivity
import model.AudioQuality
import model.Track
import com.welmevel.app.data.youtube.StreamResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

/**
 * Downloads a track into the app's external music folder.
 *
 * Folder rule:
 *   <app-music>/WelmeVel/                     ← Downloads root
 *   <app-music>/WelmeVel/<playlist>/...       ← when enqueued with a folder
 *
 * `<app-music>` is `getExternalFilesDir(Environment.DIRECTORY_MUSIC)`, or
 * `<filesDir>/music` when external storage is not available.
 */
class DownloadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Only "id" is required; without it the job fails before any tracker entry exists. Every other
     * key has a default.
     */
    override suspend fun doWork(): Result {
        val id = inputData.getString("id") ?: return Result.failure()
        val title = inputData.getString("title") ?: "Unknown title"
        val artist = inputData.getString("artist").orEmpty()
        val durationMs = inputData.getLong("duration", 0L)
        val thumb = inputData.getString("thumbnail")
        // A missing or unknown quality name makes valueOf throw, so the job falls back to HIGH
        // instead of failing.
        val quality = try {
            AudioQuality.valueOf(inputData.getString("quality") ?: "HIGH")
        } catch (_: Throwable) {
            AudioQuality.HIGH
        }
        val replace = inputData.getBoolean("replace", false)
        val track = Track(
            id = id,
            title = title,
            artist = artist,
            durationMs = durationMs,
            thumbnailUrl = thumb,
        )
        val container = (applicationContext as WelmeVelApp).container
        // Path-unsafe characters become underscores, so "Rock/Pop: 90s" becomes "Rock_Pop_ 90s".
        // The result is trimmed and capped at 60 characters, and a blank result falls back to the
        // downloads root.
        val folderName = inputData.getString("folder")
            ?.let { raw ->
                Pattern.compile("[\\\\/:*?\"<>|]").matcher(raw).replaceAll("_").trim().take(60)
            }
            ?.takeIf { it.isNotBlank() }

        // getExternalFilesDir can return null, so internal storage is used in that case.
        val musicRoot = applicationContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            ?: File(applicationContext.filesDir, "music")
        val downloadRoot = File(musicRoot, "WelmeVel")
        val targetDir = if (folderName != null) File(downloadRoot, folderName) else downloadRoot
        // mkdirs returns false for a folder that already exists, so exists() is checked first to
        // avoid a false failure.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            DownloadTracker.fail(track, "Could not create download folder")
            return Result.failure()
        }

        // The map is keyed by id, so this replaces any earlier entry for the track, such as a
        // failed one, with a fresh one at 0%.
        DownloadTracker.downloads.update {
            it + (track.id to DownloadEntry(track, 0, DownloadStatus.RUNNING, null))
        }

        return try {
            val direct = withContext(Dispatchers.IO) { StreamResolver.direct(id, quality) }
            val ext = direct.extension.ifBlank { "m4a" }
            // The artist prefix is skipped when it equals the title, avoiding names like "X - X".
            val safeTitle =
                if (artist.isNotBlank() && !title.equals(artist, ignoreCase = true)) {
                    "$artist - $title"
                } else {
                    title
                }
            // Newlines are stripped as well, and a blank name falls back to the id. With artist
            // "A" and title "B?", the file becomes "A - B_ [id].m4a". The id suffix keeps tracks
            // with the same title from colliding.
            val safeBase = Pattern.compile("[\\\\/:*?\"<>|\\n\\r]").matcher(safeTitle)
                .replaceAll("_")
                .trim()
                .ifBlank { id }
                .take(80)
            val finalFile = File(targetDir, "$safeBase [$id].$ext")
            // Data is written to .part first, so an interrupted download never passes the
            // finished-file check below.
            val partFile = File(targetDir, "$safeBase [$id].part")
            if (replace) {
                if (finalFile.exists()) finalFile.delete()
                if (partFile.exists()) partFile.delete()
            }

            // A leftover zero-length final file does not count as existing, so it is downloaded
            // again.
            val existing = !replace && finalFile.exists() && finalFile.length() > 0L
            if (!existing) {
                withContext(Dispatchers.IO) {
                    downloadStream(
                        destination = partFile,
                        url = direct.url,
                        client = container.httpClient,
                    ) { pct -> DownloadTracker.progress(track, pct) }
                }
                if (partFile.length() <= 0L) throw IOException("Downloaded file is empty")
                if (finalFile.exists()) finalFile.delete()
                // If the rename fails, the file is copied over and the .part file is then removed.
                if (!partFile.renameTo(finalFile)) {
                    partFile.copyTo(finalFile, overwrite = true)
                    partFile.delete()
                }
            }

            val localPath = finalFile.absolutePath

            // Register the file as downloaded.
            container.library.markDownloaded(track, localPath)

            // Export a sidecar .lrc. A fresh download always tries; a file
            // that was already on disk only tries when it has no .lrc yet.
            val hasLyrics = existing && localPath.isNotBlank() && container.lyricsFetcher.findLrcFile(localPath) != null
            // Lyrics export is wrapped in runCatching, so a failure there does not fail a download
            // that already succeeded.
            if (!hasLyrics) {
                runCatching {
                    withContext(Dispatchers.IO) {
                        container.lyricsFetcher.exportLrc(track, localPath)
                    }
                }
            }

            // Removing the entry signals completion. From here on the library's downloaded record
            // describes the track.
            DownloadTracker.downloads.update { it - id }
            // A file that was already on disk gets no notice; only a new download does.
            if (!existing) showNotification(title, "Saved to your downloads")
            Result.success()
        } catch (e: CancellationException) {
            // Cancelled or stopped work ends quietly: no failed entry, no notice, no retry.
            throw e
        } catch (error: Throwable) {
            Log.w("WelmeVelDownload", "Download failed for $id", error)
            // The rate-limit check comes first, so an IOException whose message contains "429"
            // gets the rate-limit message, not the network one.
            val msg = when {
                error.message?.contains("429") == true ||
                    error.message?.contains("rate limit", true) == true ->
                    "YouTube is rate-limiting downloads. Try again later."
                error is IOException -> "Network error. Check your connection."
                else -> error.message?.take(160).orEmpty().ifBlank { "Download failed" }
            }
            DownloadTracker.fail(track, msg)
            showNotification(title, "Download failed")
            // runAttemptCount starts at 0, so attempts 0, 1 and 2 ask for a retry and attempt 3
            // fails. That makes four runs at most, each posting a failure notice.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }

    fun showNotification(title: String, text: String) {
        val ctx = applicationContext
        // On Android 13 and later without notification permission, the notice is silently skipped.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
        ) return
        // Request code 0 with FLAG_UPDATE_CURRENT means every notice shares one PendingIntent that
        // opens MainActivity.
        val launch = PendingIntent.getActivity(
            ctx, 0,
            Intent(ctx, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(ctx, "downloads")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(launch)
            .setAutoCancel(true)
            .build()
        runCatching {
            // The notification id is the title's hash, so a later notice for the same title
            // replaces the earlier one. Errors from notify are swallowed.
            NotificationManagerCompat.from(ctx).notify(title.hashCode(), notification)
        }
    }
}
