package Z2;

/** Stand-in for the AbstractFuture (androidx.concurrent's, not served) whose atomic helper UiHelpers declares: nothing here calls it. */
public abstract class h {
}
