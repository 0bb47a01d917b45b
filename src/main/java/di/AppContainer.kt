package di

import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.lyrics.LyricsFetcher
import app.playback.PlaybackController
import app.storage.QueueStorage
import com.welmevel.app.data.db.AppDatabase
import http.HttpClient
import settings.SettingsStore
import store.PlaybackStore

/** The app's objects, built once at start. */
class AppContainer(context: Context, client: HttpClient, copyClient: HttpClient) {
    @JvmField val context: Context = context.applicationContext

    /** The client without a whole-call limit, for long downloads. */
    @JvmField val httpClient: HttpClient = copyClient

    @JvmField val settings = SettingsStore(this.context)

    @JvmField val database: AppDatabase = Room.databaseBuilder(this.context, AppDatabase::class.java, "welmevel.db")
        .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
        .build()

    @JvmField val library = PlaybackStore(database, settings)

    @JvmField val queueStorage = QueueStorage(this.context)

    /** The playback controller; it reports each started track to the library's history. */
    @JvmField val player = PlaybackController(this.context, settings, queueStorage).also {
        it.trackListener = library.trackListener
    }

    /** The lyrics store; its cache and the picked files' links are the "lyrics" preferences. */
    @JvmField val lyricsFetcher = LyricsFetcher(this.context, this.context.getSharedPreferences("lyrics", Context.MODE_PRIVATE))

    /**
     * Built on first use. No start-up provider initialises WorkManager here, so the first use does
     * it with the default configuration unless a test already has.
     */
    val workManager: WorkManager by lazy {
        if (!WorkManager.isInitialized()) WorkManager.initialize(this.context, Configuration.Builder().build())
        WorkManager.getInstance(this.context)
    }
}
