package com.dalnono.lantalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: MyApplication.onCreate (from the manifest) sets the app up, and the launcher shows its
 * content. (The app's holders are read by name, so this compiles before the start path is built.)
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationComesUpAndLauncherShowsContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.dalnono.lantalio.MyApplication", app.getClass().getName());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, field("app.ui.components.ComposeUtils", "rasApp"));
        // the app's own preferences store (settings.preferences, made once per process)
        SharedPreferences prefs = (SharedPreferences) Class.forName("settings.LocalConfigKt").getMethod("getPreferences").invoke(null);
        assertEquals(Boolean.TRUE, getter("altezo.rasmio.RasmIOConfig", "getInitialized"));
        assertNotNull(getter("billing.BillingClientHolder", "getClient"));
        // remote config (stand-in) completed with the defaults, and applyRemoteConfig stored them
        assertEquals(1f, prefs.getFloat("interstitial_min_interval_minutes_nov26", 0f), 0f);
        assertTrue(prefs.contains("show_3_brush_icons_aug_2026"));

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.dalnono.lantalio.gallery.MainActivity", intent.getComponent().getClassName());
        Activity activity = LaunchApp.start(intent);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0 && content.getWidth() > 0 && content.getHeight() > 0);
    }

    /**
     * Leaving the app with Home and coming back: on the app's start the first commit's ActionTask 22 shows the
     * interstitial on the started activity, once its interval has passed.
     */
    @Test
    public void theAppsReturnShowsTheInterstitial() {
        // No full-screen ad up or shown lately (another test of this JVM may have shown one).
        com.bumptech.glide.c_2.d = false;
        com.bumptech.glide.d_2.d = 0L;
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.dalnono.sketchbook.androidx-startup");
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        ((Button) first.getWindow().getDecorView().getTouchables().stream().filter(Button.class::isInstance).findFirst().get()).performClick();

        // Back within the interval: no ad; back again once it has passed: an ad.
        homeAndBack(page);
        assertSame(first, ShadowDialog.getLatestDialog());
        com.bumptech.glide.d_2.d = 0L;
        homeAndBack(page);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Home, then back: the process stops once its activity has stopped (ProcessLifecycleOwner waits 700 ms), and restart() starts it again. */
    private static void homeAndBack(ActivityController<Activity> page) {
        page.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    private static Object field(String className, String name) throws ReflectiveOperationException {
        return Class.forName(className).getField(name).get(null);
    }

    private static Object getter(String objectName, String name) throws ReflectiveOperationException {
        Class<?> type = Class.forName(objectName);
        return type.getMethod(name).invoke(type.getField("INSTANCE").get(null));
    }
}
