package hooks;

import android.app.Activity;

import app.function.UnaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The hook ComposeUtils.registerActivityCallbacks calls on each activity's create (MyApplication hands in handleActivityCreated). */
public final class CreatedHook implements UnaryFunction {
    private final Function1<? super Activity, Unit> onCreated;

    public CreatedHook(Function1<? super Activity, Unit> onCreated) {
        this.onCreated = onCreated;
    }

    @Override
    public Object invoke(Object activity) {
        return onCreated.invoke((Activity) activity);
    }
}
