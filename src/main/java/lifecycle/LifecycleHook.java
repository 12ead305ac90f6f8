package lifecycle;

import app.function.UnaryFunction;

/** The hook ComposeUtils.registerActivityCallbacks calls on each activity's start or stop: the first commit's app.lifecycle.ActivityTrackerCallback. */
public interface LifecycleHook extends UnaryFunction {
}
