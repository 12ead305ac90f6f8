/*
 * Holds two shared composable lambdas, each with a fixed key and wrapping a singleton: a
 * SlotContent snackbar slot and the IconContent trash icon.
 */
package app.drawings.ui;

public abstract class ButtonComposables {
    public static final lambdas.ComposableLambda buttonComposable =
        new lambdas.ComposableLambda(
            -258428080,
            SlotContent.snackbarSlotDefault,
            false
        );
    public static final lambdas.ComposableLambda iconButtonComposable =
        new lambdas.ComposableLambda(
            615682673,
            IconContent.trashIcon,
            false
        );
}
