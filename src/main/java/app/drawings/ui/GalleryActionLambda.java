/*
 * One-argument callback whose caseIndex selects one of five gallery actions on the shared view
 * model. Case 0 pushes the default hints on resume. Case 1 exports the current selection in Rasm
 * format. Cases 2 and 3 toggle a drawing or a folder in the selection. Any higher index imports a
 * list of URIs into the current folder.
 */
package app.drawings.ui;

import app.drawings.DrawingsTransferTask;
import app.drawings.DrawingsViewModel;
import app.ui2.SketchbookUtils;

import androidx.lifecycle.U;

import base.Unit;

import com.dalnono.lantalio.gallery.model.ExportFormat;

import coroutines.CoroutineLauncher;

import items.DrawingItem;
import items.FolderItem;

import lifecycleeffects.ResumeEffectScope;

import resources.StringResources;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GalleryActionLambda implements functions.Function1 {
    public final int caseIndex;
    public final DrawingsViewModel viewModel;

    public GalleryActionLambda(DrawingsViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                ResumeEffectScope onResume = (ResumeEffectScope)obj;
                Intrinsics.checkNotNullParameter(onResume, "$this$LifecycleResumeEffect");
                viewModel.showHints.k(StringResources.defaultHints());
                // Unlike the other cases, this one returns a new UnusedHolder rather than Unit.
                return new UnusedHolder();
            case 1: {
                functions.Function1 lambda = (functions.Function1)obj;
                Intrinsics.checkNotNullParameter(lambda, "createRasmFile");
                ExportFormat format = ExportFormat.Rasm;
                Intrinsics.checkNotNullParameter(format, "format");
                DrawingsViewModel viewModel = this.viewModel;
                // The selection must be non-null. It is read and flattened before clearSelection,
                // so the export receives the items that were selected at the time of the call.
                Object value = viewModel.selectedItems.d();
                Intrinsics.checkNotNull(value);
                ArrayList flattened = SketchbookUtils.flattenItems((Collection) value);
                viewModel.clearSelection();
                // The callback passed in, named createRasmFile by its null check, goes to the
                // export together with the fixed Rasm format.
                viewModel.exportDrawings(flattened, format, lambda);
                return Unit.INSTANCE;
            }
            case 2:
                DrawingItem item = (DrawingItem)obj;
                Intrinsics.checkNotNullParameter(item, "it");
                viewModel.toggleSelection(item);
                return Unit.INSTANCE;
            case 3:
                FolderItem folder = (FolderItem)obj;
                Intrinsics.checkNotNullParameter(folder, "it");
                viewModel.toggleSelection(folder);
                return Unit.INSTANCE;
            // The default case covers every caseIndex above 3. The folder name comes from
            // getFolderName and must be non-null, or the check throws before anything is launched.
            default: {
                List uris = (List)obj;
                Intrinsics.checkNotNullParameter(uris, "uris");
                DrawingsViewModel viewModel = this.viewModel;
                String folderName = viewModel.getFolderName();
                Intrinsics.checkNotNullParameter(folderName, "folderName");
                // MoveDrawingsHandler builds the same DrawingsTransferTask class with a last
                // argument of 0. Here it gets 1 together with the URI list.
                CoroutineLauncher.launch(U.k(viewModel), null, null, new DrawingsTransferTask(viewModel, uris, folderName, null, 1), 3);
                return Unit.INSTANCE;
            }
        }
    }

}
