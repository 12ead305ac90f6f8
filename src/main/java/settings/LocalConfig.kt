package settings

import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import app.ui.components.ComposeUtils

import org.json.JSONObject

import java.io.File

/** The app's default preferences, the same store that AppPrefs.prefs reads. */
val preferences: SharedPreferences by lazy {
    PreferenceManager.getDefaultSharedPreferences(ComposeUtils.rasApp!!)
}

/** A local config file put on the device replaces remote config, for trying feature flags. */
private val localConfigFile: File
    get() = File(ComposeUtils.rasApp!!.filesDir, "local_config.json")

fun shouldSkipRemoteConfig(): Boolean = localConfigFile.exists()

/** Writes each entry of the local config file into the preferences, by its JSON type. */
fun applyLocalConfig() {
    val config = JSONObject(localConfigFile.readText())
    preferences.edit {
        for (key in config.keys()) {
            when (val value = config.get(key)) {
                is Boolean -> putBoolean(key, value)
                is Number -> putFloat(key, value.toFloat())
                else -> putString(key, value.toString())
            }
        }
    }
}
