package noop;

/** A callback that does nothing: kinds 11, 12 and 13 are the defaults of ComposeUtils.registerActivityCallbacks's three hooks. */
public final class EmptyHook implements app.function.UnaryFunction {
    public final int kind;

    public EmptyHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object activity) {
        return kotlin.Unit.INSTANCE;
    }
}
