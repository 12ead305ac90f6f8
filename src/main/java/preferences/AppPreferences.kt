package preferences

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import altezo.rasmio.RasmIOConfig

/**
 * The app's default preferences as the drawing activities read them (the same store as
 * app.gallery.navigation.AppPrefs.prefs): the feature flags that the application copies from
 * remote config at start, and the brush settings switch. CompactDrawingActivity reads them under
 * the names properties / defaultExtensionSetting().
 */
object AppPreferences {
    @JvmStatic
    val preferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(RasmIOConfig.context) }

    @JvmStatic
    val properties: SharedPreferences
        get() = preferences

    /** The brush settings button shows (the hidden "enable brush settings" command turns it on). */
    @JvmStatic
    fun isBrushConfigEnabled(): Boolean = preferences.getBoolean("enable_brush_settings", false)

    @JvmStatic
    fun defaultExtensionSetting(): Boolean = isBrushConfigEnabled()
}
