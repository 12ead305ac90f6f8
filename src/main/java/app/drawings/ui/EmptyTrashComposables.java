/*
 * Three shared composable lambdas with fixed keys, each wrapping a SlotContent singleton: a
 * snackbar slot and two empty-trash button labels. TrashCardContent uses the two labels in its
 * column and row layouts respectively.
 */
package app.drawings.ui;

public abstract class EmptyTrashComposables {
    public static final lambdas.ComposableLambda snackbarComposable =
        new lambdas.ComposableLambda(
            -1372458654,
            SlotContent.snackbarSlot,
            false
        );
    public static final lambdas.ComposableLambda emptyTrashComposable =
        new lambdas.ComposableLambda(
            -225805001,
            SlotContent.emptyTrashButton,
            false
        );
    public static final lambdas.ComposableLambda emptyTrashRowComposable =
        new lambdas.ComposableLambda(
            -1576169632,
            SlotContent.emptyTrashButtonAlt,
            false
        );
}
