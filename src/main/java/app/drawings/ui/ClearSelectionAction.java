/*
 * Zero-argument callback whose behaviour is fixed by caseIndex at construction. Index 1 sets the
 * cancelled flag of the view model's active task. Every other index clears the view model's
 * selection. It always returns Unit.
 */
package app.drawings.ui;

import app.drawings.DrawingsViewModel;

import base.Unit;

import runtime.Intrinsics;

import app.curve.TextureRegion;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClearSelectionAction implements functions.Action0 {
    public final int caseIndex;
    public final DrawingsViewModel viewModel;

    public ClearSelectionAction(DrawingsViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                viewModel.clearSelection();
                break;
            case 1:
                TextureRegion region = viewModel.activeTask;
                // Case 1 needs an active task: checkNotNull throws when activeTask is null, so no
                // flag is set in that case.
                Intrinsics.checkNotNull(region);
                ((AtomicBoolean)region.cancelled).set(true);
                break;
            default:
                viewModel.clearSelection();
                break;
        }

        return Unit.INSTANCE;
    }

}
