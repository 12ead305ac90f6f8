/*
 * Three trash actions on a FolderTrashViewModel, chosen by kind: emptying the whole trash, acting
 * on the current selection, and deleting one pending drawing. Each starts a job through
 * CoroutineLauncher with U.k(viewModel) as the first argument, then resets selectedState. Kinds 0
 * and 1 write false to selectedState. Kind 2 reads a DrawingItem from it and writes null.
 */
package app.drawings.ui;

import app.sessions.coroutines.AnimatableState;

import androidx.lifecycle.U;

import java.util.ArrayList;
import java.util.Collection;

import app.drawings.FolderTrashViewModel;
import app.drawings.TrashActionJob;
import app.ui2.SketchbookUtils;
import coroutines.CoroutineLauncher;

public final class TrashActionHandler implements functions.Action0 {
    public final int kind;
    public final FolderTrashViewModel viewModel;
    public final AnimatableState selectedState;

    public TrashActionHandler(FolderTrashViewModel viewModel, AnimatableState selectedState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return emptyTrash();
            case 1: return processSelected();
            default: return deletePendingArtwork();
        }
    }

    private base.Unit emptyTrash() {
        FolderTrashViewModel viewModel = this.viewModel;
        // Requires folderName to equal root; otherwise it throws IllegalArgumentException before
        // anything changes.
        if (!checks.Intrinsics.areEqual(viewModel.folderName, "root")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        viewModel.selectedItems.k(collections.EmptyCollection.INSTANCE);
        // items.d() must be non-null. The ids come from it after the selection has been emptied,
        // and this job gets false as its first argument.
        Object items = viewModel.items.d();
        checks.Intrinsics.checkNotNull(items);
        ArrayList ids =
            SketchbookUtils.extractIds(
                (Collection) items
            );
        CoroutineLauncher.launch(
            U.k(viewModel),
            null, null,
            new TrashActionJob(false, viewModel, ids, null),
            3
        );
        // The logged count is the number of extracted ids; for example, 4 drawings in the trash
        // log a count of 4.
        viewModel.logEvent(
            "empty_trash",
            new kotlin.Pair[] { new kotlin.Pair("count", ids.size()) }
        );
        this.selectedState.setValue(false);
        return base.Unit.INSTANCE;
    }

    private base.Unit processSelected() {
        FolderTrashViewModel viewModel = this.viewModel;
        androidx.lifecycle.G_2 selectedItems = viewModel.selectedItems;
        // The ids are taken from the selection before it is replaced with the empty collection.
        // This job gets true as its first argument.
        Object selected = selectedItems.d();
        checks.Intrinsics.checkNotNull(selected);
        ArrayList ids =
            SketchbookUtils.extractIds((Collection) selected);
        selectedItems.k(collections.EmptyCollection.INSTANCE);
        CoroutineLauncher.launch(
            U.k(viewModel),
            null, null,
            new TrashActionJob(true, viewModel, ids, null),
            3
        );
        this.selectedState.setValue(false);
        return base.Unit.INSTANCE;
    }

    private base.Unit deletePendingArtwork() {
        AnimatableState selectedState = this.selectedState;
        // selectedState must hold a non-null DrawingItem here, or checkNotNull throws and no job
        // is launched.
        items.DrawingItem value = (items.DrawingItem) selectedState.getValue();
        checks.Intrinsics.checkNotNull(value);
        FolderTrashViewModel viewModel = this.viewModel;
        CoroutineLauncher.launch(
            U.k(viewModel),
            null, null,
            new actions.ArtworkJob(viewModel, value, null, 25),
            3
        );
        selectedState.setValue(null);
        return base.Unit.INSTANCE;
    }
}
