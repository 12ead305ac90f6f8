package app.ads2;

/**
 * Adapts a T9.a_2 action to M5.a_2 by invoking it from a().
 */
public final class InvokeCallback implements M5.a_2 {
    public final T9.a_2 action;

    public InvokeCallback(final T9.a_2 action) {
        this.action = action;
    }

    @Override
    public final void a() {
        this.action.invoke();
    }
}
