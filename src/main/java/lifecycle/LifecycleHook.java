package lifecycle;

import android.app.Activity;

import app.function.UnaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The hook ComposeUtils.registerActivityCallbacks calls on each activity's start or stop (MyApplication counts the started ones). */
public final class LifecycleHook implements UnaryFunction {
    private final Function1<? super Activity, Unit> onEvent;

    public LifecycleHook(Function1<? super Activity, Unit> onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object activity) {
        return onEvent.invoke((Activity) activity);
    }
}
