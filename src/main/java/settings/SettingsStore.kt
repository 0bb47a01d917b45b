package settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import model.AudioQuality

/**
 * The app settings: one SharedPreferences file and one flow per setting, loaded when the store is
 * built. Each setting is one flow; its other names are the same object.
 */
class SettingsStore(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    @JvmField val preferences: SharedPreferences = prefs

    /** Key "audio_quality", the enum name. */
    @JvmField val audioQuality = MutableStateFlow(
        runCatching { AudioQuality.valueOf(prefs.getString("audio_quality", null)!!) }.getOrDefault(AudioQuality.HIGH)
    )
    @JvmField val audioQualityState = audioQuality
    @JvmField val quality = audioQuality

    /** Key "autoplay". */
    @JvmField val autoplay = MutableStateFlow(prefs.getBoolean("autoplay", true))
    @JvmField val autoplayState = autoplay

    /** Key "floating_controls". OverlayService reads it as a flow.PlaybackStateFlow. */
    @JvmField val floatingControls: MutableStateFlow<Boolean> = flow.PlaybackStateFlow(prefs.getBoolean("floating_controls", false))
    @JvmField val floatingControlsState = floatingControls
    @JvmField val floatingControlsEnabled = floatingControls
    @JvmField val overlayEnabled = floatingControls

    /** Key "wifi_only": downloads wait for an unmetered network. */
    @JvmField val cacheEnabled = MutableStateFlow(prefs.getBoolean("wifi_only", false))

    /** Key "incognito": plays are not recorded in history. */
    @JvmField val incognito = MutableStateFlow(prefs.getBoolean("incognito", false))

    @JvmField val dataSaver = MutableStateFlow(false)
    @JvmField val skipSilence = MutableStateFlow(false)
    @JvmField val appearance = MutableStateFlow<String?>(null)

    /** This store, for callers that reach the flows through it. */
    @JvmField val values: SettingsStore = this
}
