package hooks;

import app.function.UnaryFunction;

/** The hook ComposeUtils.registerActivityCallbacks calls on each activity's create: the first commit's app.callbacks.SwitchLambda 16. */
public interface CreatedHook extends UnaryFunction {
}
