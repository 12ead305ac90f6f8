package app.ui.components

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.dalnono.lantalio.MyApplication

/**
 * The process-wide holders that MyApplication.onCreate fills in, and the activity observer it
 * registers. (ComposeUtils.java is the decompiled R8-merged holder of the same name; it stays out
 * of the build.)
 */
object ComposeUtils {
    @JvmField
    var application: MyApplication? = null

    /** True only on the first launch after install. */
    @JvmField
    var isFirstOpen = false

    /** Crash-log breadcrumbs and non-fatal reports (Crashlytics, set by MyApplication). */
    @JvmField
    var log: (String) -> Unit = {}

    @JvmField
    var recordException: (Throwable) -> Unit = {}

    /** Calls back on each activity's create, start and stop, for the life of the process. */
    @JvmStatic
    fun observeActivities(
        application: Application,
        onCreated: (Activity) -> Unit = {},
        onStarted: (Activity) -> Unit = {},
        onStopped: (Activity) -> Unit = {}
    ) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onCreated(activity)
            override fun onActivityStarted(activity: Activity) = onStarted(activity)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) = onStopped(activity)
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
