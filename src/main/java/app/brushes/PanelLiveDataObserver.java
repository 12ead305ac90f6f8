/*
 * Lets one Observer class serve several LiveData sources of the brushes panel, with the kind fixed
 * at construction choosing the reaction. Kinds 0 and 1 unbox the value only as a type check and
 * then call back into BrushesController. The remaining kind swaps the icon adapter's filterMode
 * and redraws just two rows instead of the whole list.
 */
package app.brushes;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.reflect.KClass;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;

import java.util.Iterator;

/**
 * Kind 0 rechecks editability, kind 1 refreshes the selection, and any other kind reacts to
 * KClass changes.
 */
public final class PanelLiveDataObserver implements Observer {
    /**
     * Every value other than 0 and 1 takes the KClass branch.
     */
    public final int kind;
    public final BrushesController panel;

    public PanelLiveDataObserver(BrushesController brushesController, int i) {
        this.kind = i;
        this.panel = brushesController;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        BrushesController brushesController = this.panel;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                brushesController.checkEditable();
                return;
            case 1:
                ((Integer) obj).intValue();
                brushesController.refreshSelection();
                return;
            default:
                KClass paintSettings = (KClass) obj;
                Intrinsics.checkNotNullParameter(paintSettings, "it");
                BelveNiaAdapter brushIconsAdapter = brushesController.getBrushIconsAdapter();
                // This runs only for changed settings. The selected brush's position goes to g
                // when that brush is listed. The "FillTool" position then goes to g when listed.
                if (!Intrinsics.areEqual(brushIconsAdapter.filterMode, paintSettings)) {
                    brushIconsAdapter.filterMode = paintSettings;
                    // Searches for the selected brush's index. The search gives -1 when the brush
                    // is not listed, and then no row is notified.
                    Iterator it = brushIconsAdapter.brushes.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        } else if (Intrinsics.areEqual(((BasicBrush) it.next()).getId(), brushIconsAdapter.selectedBrushId)) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i2 >= 0) {
                        brushIconsAdapter.notifyItemChanged(i2);
                    }
                    // Runs the same search for "FillTool". When the selected brush is the fill
                    // tool, that row is notified twice.
                    Iterator it2 = brushIconsAdapter.brushes.iterator();
                    int i3 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i3 = -1;
                            break;
                        } else if (Intrinsics.areEqual(((BasicBrush) it2.next()).getId(), "FillTool")) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                    if (i3 >= 0) {
                        brushIconsAdapter.notifyItemChanged(i3);
                    }
                    return;
                }
                // An equal filter mode skips both searches and notifies no rows.
                return;
        }
    }
}
