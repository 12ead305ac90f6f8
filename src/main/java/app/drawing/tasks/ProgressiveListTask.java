package app.drawing.tasks;

import lang.Unit;

import functions.Action0;
import functions.Function1;

import app.curve.TextureRegion;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmFiles;
import altezo.rasmio.RasmState;

/**
 * Applies action to each item in order while publishing progress, then optionally refreshes the
 * drawing and trash listings.
 */
public final class ProgressiveListTask implements Action0 {
    public final Function1 action;
    public final List items;
    public final TextureRegion progress;
    public final boolean refreshDrawings;
    public final boolean refreshBrushes;

    public ProgressiveListTask(List list, TextureRegion progressManager, Function1 function1, boolean refreshDrawings, boolean refreshBrushes) {
        this.items = list;
        this.progress = progressManager;
        this.action = function1;
        this.refreshDrawings = refreshDrawings;
        this.refreshBrushes = refreshBrushes;
    }

    @Override // Action0
    public final Object invoke() {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            // Progress is the fraction done before this item. With 4 items it reports 0, 0.25, 0.5
            // and 0.75, then 1 after the loop.
            this.progress.setProgress((float) i / this.items.size());
            try {
                this.action.invoke(this.items.get(i));
            } catch (Exception e) {
                // An item that fails (a damaged file) is left out and the others go on, so the task
                // thread, its lock and the progress don't stop with it.
                android.util.Log.w("ProgressiveListTask", "item " + i + " failed", e);
            }
            // Stop early once the work has been cancelled
            if (((AtomicBoolean) this.progress.cancelled).get()) {
                break;
            }
        }
        // Set to 1 even after a cancel or for an empty list. A cancel is checked only after an
        // item, so the current item always finishes.
        this.progress.setProgress(1.0f);
        if (this.refreshDrawings) {
            RasmState.drawings.setValue(RasmFiles.listEntries(RasmDirs.drawingsDir()));
        }
        if (this.refreshBrushes) {
            RasmState.trash.setValue(RasmFiles.listEntries(RasmDirs.trashDir()));
        }
        return Unit.INSTANCE;
    }
}
