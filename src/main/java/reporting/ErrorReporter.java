package reporting;

/** A crash-log handler that takes one value (ComposeUtils.secondaryDialogScope, the non-fatal report that ExtensionEventAction hands an exception). */
public interface ErrorReporter extends kotlin.jvm.functions.Function1<Object, Object> {
}
