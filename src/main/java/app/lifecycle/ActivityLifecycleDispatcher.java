/*
 * Relays three Android activity lifecycle events to caller-supplied functions: resume, start and
 * destroy each pass the activity to their own Function1. Create, pause, stop and save-state events
 * only check that their arguments are non-null and do nothing else. The functions are fixed at
 * construction and run on the thread the framework uses for these callbacks, the main thread.
 */
package app.lifecycle;

import T9.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final Function1 onResumed;
    public final Function1 onStarted;
    public final Function1 onDestroyed;

    /**
     * Callers must pass non-null functions; a null one is kept and fails with an exception only
     * when its event first arrives.
     */
    public ActivityLifecycleDispatcher(final Function1 onResumed, final Function1 onStarted, final Function1 onDestroyed) {
        super();
        this.onResumed = onResumed;
        this.onStarted = onStarted;
        this.onDestroyed = onDestroyed;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onDestroyed.invoke(activity);
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onResumed.invoke(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Android delivers started before resumed for the same activity, so onStarted fires first
        // when both occur.
        this.onStarted.invoke(activity);
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
