/*
 * Pairs a non-null Lifecycle with a list named pending that starts empty, is untyped, and is
 * filled by callers.
 */
package activityresult;

import runtime.NullChecks;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final Lifecycle lifecycle;
    public final ArrayList pending = new ArrayList();

    public LifecycleContainer(Lifecycle lifecycle) {
        NullChecks.checkParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
    }
}
