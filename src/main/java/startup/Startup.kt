package startup


import androidx.core.content.edit
import androidx.lifecycle.Lifecycle

import altezo.rasmio.RasmIOEvent

import app.ads2.ForegroundTracker
import app.brush2.CleanupTask
import app.ui.components.ComposeUtils

import brush.tool.core.AppContext

import brushtool.Scopus

import com.dalnono.lantalio.MyApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import logging.EventLogging

import settings.preferences

/** Brings up the brush tool library once brushtool is loaded and Scopus has the app context. */
object AppInitializer {
    fun initialize() {
        AppContext.application = Scopus.androidAppContext as MyApplication
    }
}

/** The device capability check: probes the GL version and the maximum texture size. */
fun preloadResources() {
    CleanupTask(1).run()
}

/**
 * Stores the fetched (or default) remote values under the preference keys that the app reads;
 * they become the defaults of the next launch.
 */
fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
    preferences.edit {
        putBoolean("show_layer_menu_as_dialog_oct_2026", remoteConfig.getBoolean("show_layer_menu_as_dialog"))
        putBoolean("show_3_brush_icons_aug_2026", remoteConfig.getBoolean("show_3_brush_icons"))
        putBoolean("allow_brush_type_change_aug_2026", remoteConfig.getBoolean("allow_brush_type_change"))
        putBoolean("show_brush_eraser_switch_icon_aug_2026", remoteConfig.getBoolean("show_brush_eraser_switch_icon"))
        putBoolean("place_bar_at_bottom_aug_2026", remoteConfig.getBoolean("place_bar_at_bottom"))
        putBoolean("no_banner_ad_in_drawing_page_aug_2026", remoteConfig.getBoolean("no_banner_ad_in_drawing_page"))
        putFloat("app_open_min_interval_minutes_nov26", remoteConfig.getDouble("app_open_min_interval_minutes").toFloat())
        putFloat("interstitial_min_interval_minutes_nov26", remoteConfig.getDouble("interstitial_min_interval_minutes").toFloat())
        putFloat(
            "drawing_open_interstitial_min_interval_minutes_nov26",
            remoteConfig.getDouble("drawing_open_interstitial_min_interval_minutes").toFloat()
        )
        putFloat(
            "during_drawing_interstitial_min_interval_minutes_nov26",
            remoteConfig.getDouble("during_drawing_interstitial_min_interval_minutes").toFloat()
        )
    }
}

/**
 * The app in the foreground holds one count of ForegroundTracker (banner ads refresh only then);
 * going to the background gives it back.
 */
fun handleProcessLifecycleEvent(application: MyApplication, event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_START -> ForegroundTracker.acquireForeground()
        Lifecycle.Event.ON_STOP -> ForegroundTracker.releaseForeground()
        else -> return
    }
    ComposeUtils.primaryDialogScope("process ${event.name}")
}

/** The drawing IO's events are analytics events of the app. */
fun handleRasmIOEvent(event: RasmIOEvent) {
    EventLogging.logEvent(event.name, event.params)
}
