/*
 * Forwards three of the activity lifecycle events to Function1 hooks fixed at construction,
 * passing the activity as the only argument. Resume, pause, save-state and destroy are empty, so
 * no hook sees them.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Hands each activity's create, start and stop on to the three hooks (ComposeUtils.registerActivityCallbacks registers it). */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Must not be null: each event calls its hook with no check, so a null hook throws
     * NullPointerException on that event.
     */
    public final kotlin.jvm.functions.Function1 onCreated;
    public final kotlin.jvm.functions.Function1 onStarted;
    public final kotlin.jvm.functions.Function1 onStopped;

    public LifecycleCallbacks(kotlin.jvm.functions.Function1 onCreated, kotlin.jvm.functions.Function1 onStarted, kotlin.jvm.functions.Function1 onStopped) {
        this.onCreated = onCreated;
        this.onStarted = onStarted;
        this.onStopped = onStopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The saved-state bundle is dropped, so the hook cannot tell a fresh create from a
        // restore.
        onCreated.invoke(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        onStarted.invoke(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stop is the last event a hook receives; destroy is ignored.
        onStopped.invoke(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
