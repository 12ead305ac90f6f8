/*
 * Runs once the user has picked a destination folder for the selected library items. Both paths
 * require every selected item to be a DrawingItem. They then flatten the selection, clear it,
 * launch a task with the folder's name as destination, and set selectingState to false. Case 0
 * logs a move_drawings event carrying the item count and launches a SuspendBlock. Any other index
 * logs nothing and launches a DrawingsTransferTask instead.
 */
package app.drawings.ui;

import app.drawings.DrawingsTransferTask;
import app.drawings.DrawingsViewModel;
import app.sessions.coroutines.AnimatableState;
import app.ads.SuspendBlock;
import app.ui2.SketchbookUtils;

import androidx.lifecycle.U;

import kotlin.Pair;
import base.Unit;

import coroutines.CoroutineLauncher;

import items.DrawingItem;
import items.FolderItem;
import items.LibraryItem;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MoveDrawingsHandler implements functions.Function1 {
    public final int caseIndex;
    public final DrawingsViewModel viewModel;
    public final AnimatableState selectingState;

    public MoveDrawingsHandler(DrawingsViewModel viewModel, AnimatableState selectingState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.selectingState = selectingState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                FolderItem folder = (FolderItem) obj;
                Intrinsics.checkNotNullParameter(folder, "it");
                String destination = folder.name;
                DrawingsViewModel viewModel = this.viewModel;
                androidx.lifecycle.G_2 selection = viewModel.selectedItems;
                Object current = selection.d();
                // The selection must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(current);
                Iterable iterable = (Iterable) current;
                boolean allDrawings = true;
                // An empty collection skips the loop and allDrawings stays true. An empty
                // selection therefore passes the requirement, and the task is handed an empty
                // list.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        LibraryItem item = (LibraryItem)iterator.next();
                        if (!(item instanceof DrawingItem)) {
                            allDrawings = false;
                            break;
                        }
                    }
                }
                // A folder or any other non-drawing item in the selection throws
                // IllegalArgumentException. This happens before the selection is cleared, before
                // any task is launched and before selectingState changes.
                if (!allDrawings) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Pair[] events = new Pair[1];
                Object selected = selection.d();
                Intrinsics.checkNotNull(selected);
                // Flattening runs before clearSelection, so the list keeps the selected drawings
                // for the task.
                ArrayList list = SketchbookUtils.flattenItems((Collection) selected);
                viewModel.clearSelection();
                // The logged count is the size of the flattened list, not of the raw selection.
                Integer count = list.size();
                events[0] = new Pair("count", count);
                viewModel.logEvent("move_drawings", events);
                SuspendBlock suspendBlockTask = new SuspendBlock(viewModel, list, destination, null, 20);
                CoroutineLauncher.launch(U.k(viewModel), null, null, suspendBlockTask, 3);
                Boolean reset = Boolean.FALSE;
                // selectingState is reset only after the task has been launched.
                selectingState.setValue(reset);
                break;
            }
            default: {
                FolderItem folder0 = (FolderItem) obj;
                Intrinsics.checkNotNullParameter(folder0, "it");
                String destination0 = folder0.name;
                DrawingsViewModel viewModel0 = this.viewModel;
                androidx.lifecycle.G_2 selection0 = viewModel0.selectedItems;
                Object current0 = selection0.d();
                Intrinsics.checkNotNull(current0);
                Iterable iterable0 = (Iterable) current0;
                boolean allDrawings0 = true;
                // This path applies the same drawing-only requirement as case 0, but it logs no
                // analytics event.
                if (!(iterable0 instanceof Collection) || !((Collection) iterable0).isEmpty()) {
                    Iterator iterator0 = iterable0.iterator();
                    while (iterator0.hasNext()) {
                        LibraryItem item0 = (LibraryItem)iterator0.next();
                        if (!(item0 instanceof DrawingItem)) {
                            allDrawings0 = false;
                            break;
                        }
                    }
                }
                if (!allDrawings0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object selected0 = selection0.d();
                Intrinsics.checkNotNull(selected0);
                ArrayList list0 = SketchbookUtils.flattenItems((Collection) selected0);
                viewModel0.clearSelection();
                // The last argument is 0 here; GalleryActionLambda builds the same task class with
                // 1 when importing URIs.
                DrawingsTransferTask copyTask = new DrawingsTransferTask(viewModel0, list0, destination0, null, 0);
                CoroutineLauncher.launch(U.k(viewModel0), null, null, copyTask, 3);
                Boolean reset0 = Boolean.FALSE;
                selectingState.setValue(reset0);
                break;
            }
        }

        return Unit.INSTANCE;
    }

}
