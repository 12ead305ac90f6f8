/*
 * Two shared composable lambdas with fixed keys: one wraps a SlotContent snackbar slot, the other
 * the IconContent empty-trash icon.
 */
package app.drawings.ui;

public abstract class IconComposables {
    public static final lambdas.ComposableLambda trashIconComposable =
        new lambdas.ComposableLambda(
            -263134097,
            SlotContent.snackbarSlotAlt,
            false
        );
    public static final lambdas.ComposableLambda emptyIconComposable =
        new lambdas.ComposableLambda(
            -981783126,
            IconContent.emptyTrashIcon,
            false
        );
}
