package scopes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import reporting.ErrorReporter;

/**
 * The crash log's two handlers in ComposeUtils (primaryDialogScope: a breadcrumb message, secondaryDialogScope: a non-fatal
 * exception): MyApplication hands in Crashlytics' log and recordException.
 */
public final class ScopeHandle<T> implements ErrorReporter {
    private final Function1<? super T, Unit> block;

    public ScopeHandle(Function1<? super T, Unit> block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        return block.invoke((T) value);
    }
}
