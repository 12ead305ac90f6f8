/*
 * Boots the process before any activity runs: it publishes the application to shared holders,
 * loads native libraries, wires Crashlytics and Analytics into the image and logging layers, and
 * starts preloading. Feature flags are then either set locally or seeded as defaults for a remote
 * config fetch that applies them when it completes. One billing client is built and connected,
 * startup tasks launch on the application scope, and activity and process lifecycle observers are
 * registered. Holders and contexts are set before the code that reads them runs.
 */
package com.dalnono.lantalio

import app.threading.AppActions

import android.app.Application
import android.os.Bundle

import androidx.core.content.edit
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import billing.BillingClientHolder
import billing.BillingConnectionListener
import billing.handlePurchasesUpdated

import brushtool.Scopus

import build.BuildInfo

import coil3.SingletonImageLoader

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

import events.EventHooks
import events.handleHookEvent

import hooks.AppHooks
import hooks.handleAppHook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import logging.EventLogging

import billing.ProductCatalog as SubscriptionOfferingPrice

import altezo.rasmio.RasmIOConfig
import altezo.rasmio.RasmIODirectories
import altezo.rasmio.RasmIOEvents

import settings.applyLocalConfig
import settings.preferences
import settings.shouldSkipRemoteConfig

import app.lifecycle.ImageLoaderFactory as AppImageLoaderFactory
import startup.AppInitializer
import startup.applyRemoteConfig
import startup.handleProcessLifecycleEvent
import startup.handleRasmIOEvent
import startup.preloadResources
import app.lifecycle.StartupTasks.runStartupTasks

import strings.StringResources

import app.ui.components.ComposeUtils
import app.callbacks.SwitchLambda
import U9.z_2
import app.actions.ActionTask
import app.lifecycle.ActivityTrackerCallback
import app.lifecycle.LifecycleStartAdapter
import scopes.ScopeHandle
import app.ui.helpers.SharedUtils

class MyApplication : Application() {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings;
     * Main.immediate runs a launch at once when already on the main thread instead of posting it.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate() {
        super.onCreate()

        ComposeUtils.rasApp = this
        SharedUtils.application = this
        // Reads the flag and then stores false, so debugEnabled is true only on the first launch
        // after install or after app data is cleared.
        ComposeUtils.debugEnabled = preferences.getBoolean("is_first_open", true)
        preferences.edit {
            putBoolean("is_first_open", false)
        }

        System.loadLibrary("image")
        System.loadLibrary("skiajni")

        AppActions.app = this
        Firebase.crashlytics

        StringResources.application = this

        // Bound once to the Crashlytics and Analytics instances and reused by RasmIO and logging
        // below.
        val recordException = Firebase.crashlytics::recordException
        val logEvent = Firebase.analytics::logEvent

        // RasmIO may only be initialized once
        require(!RasmIOConfig.initialized)
        // Set right after the check, so a second call in the same process fails at the require.
        RasmIOConfig.initialized = true
        RasmIOConfig.recordException = recordException
        RasmIOConfig.context = applicationContext
        footprint.Footprint.appContext = applicationContext
        app.util.common.AppUtils.keysetParser = recordException
        app.util.common.AppUtils.keysetCache = Firebase.crashlytics::log
        // mkdir makes only the last directory and returns false without error when it already
        // exists.
        RasmIODirectories.logsDir.mkdir()
        RasmIODirectories.remoteCacheDir.mkdir()
        // observeForever has no lifecycle owner, so this handler stays attached for the whole
        // process.
        RasmIOEvents.events.observeForever { handleRasmIOEvent(it) }

        // Adapts the bound analytics logEvent to the name-and-Bundle callback EventLogging takes;
        // the Bundle may be null.
        EventLogging.setup(3, { name: String, params: Bundle? -> logEvent(name, params) }, false)
        // The colour picker logs its own events (a pinned page) through the app's analytics handler.
        app.colorpicker.ui.ColorPickerViewModel.analytics = app.editor.ActionHandler(9)

        BuildInfo.buildVariant = "167"

        // Set before the brushtool library loads and AppInitializer runs; the touch mappers also
        // read display density through it.
        Scopus.androidAppContext = this
        System.loadLibrary("brushtool")
        AppInitializer.initialize()

        // Runs on a plain thread so onCreate does not wait for preloading.
        Thread { preloadResources() }.start()

        ComposeUtils.primaryDialogScope = ScopeHandle(Firebase.crashlytics::log)
        ComposeUtils.secondaryDialogScope = ScopeHandle(Firebase.crashlytics::recordException)

        // Registers the factory Coil uses to create its singleton image loader lazily.
        SingletonImageLoader.setSafe(AppImageLoaderFactory())

        AppHooks.handler = { handleAppHook() }

        // These two flags start false on every launch; only the local branch turns the blend mode
        // flag back on.
        preferences.edit { putBoolean("enable_layer_blend_mode_may_2026", false) }
        preferences.edit { putBoolean("immersive_mode_aug_2026", false) }
        // With remote config skipped, local config applies and fixed flag values are written;
        // otherwise flags come from a remote fetch.
        if (shouldSkipRemoteConfig()) {
            applyLocalConfig()
            preferences.edit { putBoolean("enable_layer_blend_mode_may_2026", true) }
            preferences.edit { putBoolean("show_layer_menu_as_dialog_oct_2026", true) }
            preferences.edit { putBoolean("show_3_brush_icons_aug_2026", true) }
            preferences.edit { putBoolean("allow_brush_type_change_aug_2026", true) }
            preferences.edit { putBoolean("show_brush_eraser_switch_icon_aug_2026", false) }
            preferences.edit { putBoolean("place_bar_at_bottom_aug_2026", true) }
        } else {
            // Written before the fetch starts, so these values hold even if it never completes.
            preferences.edit { putString("price_variant_jun_2026", SubscriptionOfferingPrice.BASELINE.id) }
            preferences.edit { putBoolean("free_access_to_all_features_oct_2026", true) }

            // Firebase remote settings
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    // Within an hour of the last fetch, fetchAndActivate serves cached values
                    // instead of calling the server.
                    minimumFetchIntervalInSeconds = 3600
                }
            )

            // Defaults are the last cached values
            remoteConfig.setDefaultsAsync(
                mapOf(
                    "show_layer_menu_as_dialog" to
                            preferences.getBoolean("show_layer_menu_as_dialog_oct_2026", false),
                    "show_3_brush_icons" to
                            preferences.getBoolean("show_3_brush_icons_aug_2026", false),
                    "allow_brush_type_change" to
                            preferences.getBoolean("allow_brush_type_change_aug_2026", false),
                    "show_brush_eraser_switch_icon" to
                            preferences.getBoolean("show_brush_eraser_switch_icon_aug_2026", false),
                    "place_bar_at_bottom" to
                            preferences.getBoolean("place_bar_at_bottom_aug_2026", false),
                    "no_banner_ad_in_drawing_page" to
                            preferences.getBoolean("no_banner_ad_in_drawing_page_aug_2026", false),
                    "app_open_min_interval_minutes" to
                            preferences.getFloat("app_open_min_interval_minutes_nov26", 1f),
                    "interstitial_min_interval_minutes" to
                            preferences.getFloat("interstitial_min_interval_minutes_nov26", 1f),
                    "drawing_open_interstitial_min_interval_minutes" to
                            preferences.getFloat("drawing_open_interstitial_min_interval_minutes_nov26", 1f),
                    "during_drawing_interstitial_min_interval_minutes" to
                            preferences.getFloat("during_drawing_interstitial_min_interval_minutes_nov26", 1f),
                )
            )

            // The listener runs whether the fetch succeeded or failed, so applyRemoteConfig sees
            // either fresh values or the defaults seeded from preferences.
            remoteConfig.fetchAndActivate().addOnCompleteListener { applyRemoteConfig(remoteConfig) }
        }

        EventHooks.listener = { handleHookEvent() }
        ComposeUtils.registerActivityCallbacks(this, SwitchLambda(16, this), null, null, 6)

        // Billing client is created once per process
        if (BillingClientHolder.client == null) {
            // Purchase updates go to handlePurchasesUpdated; pending one-time purchases are
            // allowed and the service reconnects on its own after a drop.
            val client = BillingClient.newBuilder(applicationContext)
                .setListener { billingResult, purchases ->
                    handlePurchasesUpdated(this, billingResult, purchases)
                }
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .enableAutoServiceReconnection()
                .build()
            // Stored in the holder before connecting; the connection result is reported to
            // BillingConnectionListener.
            BillingClientHolder.client = client
            client.startConnection(BillingConnectionListener())
        }

        // Runs runStartupTasks in a coroutine on the application scope, so it can suspend while
        // onCreate goes on.
        launchStartupTasks(this)

        // The started activity: ActivityTrackerCallback 0 records it on its start, 1 forgets it on
        // its stop.
        val currentActivity = z_2()
        ComposeUtils.registerActivityCallbacks(
            this,
            null,
            ActivityTrackerCallback(currentActivity, 0),
            ActivityTrackerCallback(currentActivity, 1),
            1
        )
        // On each start of the app, ActionTask 22 shows the app-return interstitial on the started
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleStartAdapter(0, ActionTask(22, currentActivity, this)))
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                handleProcessLifecycleEvent(this, event)
            }
        )
    }

    companion object {
        /** Read by ActionTask kind 22 before it launches (a class-initialization read). */
        const val DEFAULT_INT = 0

        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun launchStartupTasks(application: MyApplication) {
            // The returned Job is discarded, so nothing here waits for or cancels the startup
            // tasks.
            application.applicationScope.launch { runStartupTasks() }
        }
    }
}
