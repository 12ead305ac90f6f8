package app.ads2;

/**
 * Adapts a Function0 (T9.a_2) action to M5.a_2 by invoking it from a().
 */
public final class InvokeCallback implements M5.a_2 {
    public final kotlin.jvm.functions.Function0 action;

    public InvokeCallback(final kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void a() {
        this.action.invoke();
    }
}
