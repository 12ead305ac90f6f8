/*
 * Updates the field a of a shared z_2 object: kind 0 stores the given activity, and any other kind
 * clears it.
 */
package app.lifecycle;

import E9.Unit;

import T9.Function1;

import kotlin.jvm.internal.Intrinsics;
import U9.z_2;

import android.app.Activity;


public final class ActivityTrackerCallback implements Function1, lifecycle.LifecycleHook {
    public final int kind;
    public final z_2 currentActivity;

    public ActivityTrackerCallback(z_2 currentActivity, int kind) {
        this.kind = kind;
        this.currentActivity = currentActivity;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.a;
        z_2 currentActivity = this.currentActivity;
        Activity activity = (Activity) o;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                currentActivity.a = activity;
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // forget the activity only if it is still the tracked one
                if (currentActivity.a == activity) {
                    currentActivity.a = null;
                }
                return unit;
            }
        }
    }
}
