/*
 * Runs one of three fixed actions on a FolderTrashViewModel, chosen by kind. Kinds 0 and 1 both
 * pass the empty collection to selectedItems.k. Any other kind marks the view model's pending
 * delete operation as cancelled.
 */
package app.drawings.ui;

import app.drawings.FolderTrashViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionRunnable implements functions.Action0 {
    public final int kind;
    public final FolderTrashViewModel viewModel;

    public ActionRunnable(FolderTrashViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return clearSelection();
            case 1: return clearSelectionAlt();
            default: return flagDeleteOperation();
        }
    }

    private base.Unit clearSelection() {
        this.viewModel.selectedItems.k(collections.EmptyCollection.INSTANCE);
        return base.Unit.INSTANCE;
    }

    private base.Unit clearSelectionAlt() {
        this.viewModel.selectedItems.k(collections.EmptyCollection.INSTANCE);
        return base.Unit.INSTANCE;
    }

    private base.Unit flagDeleteOperation() {
        app.curve.TextureRegion deleteOperation = this.viewModel.deleteOperation;
        checks.Intrinsics.checkNotNull(deleteOperation);
        // deleteOperation must be non-null here, or checkNotNull throws first. Its cancelled field
        // is cast to AtomicBoolean, so set(true) is an atomic write that other threads holding the
        // same object can see.
        AtomicBoolean atomicBoolean = (AtomicBoolean) deleteOperation.cancelled;
        atomicBoolean.set(true);
        return base.Unit.INSTANCE;
    }
}
