package hooks;

/** A default callback that does nothing: kind 25 is ComposeUtils.renderCancelDialog's default onDismiss. */
public final class DefaultAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
