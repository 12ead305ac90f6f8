/*
 * Observer for the layer list controller, switching on kind. setupListeners registers it for the
 * layer list (kind 0), the background (kind 1) and the loading flag (kind 2).
 */
package app.ui.layers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.H_2;

import java.util.ArrayList;
import java.util.List;

import drawing.DrawingBackground;

public final class LayerObserver implements H_2 {

    public final int kind;
    public final LayerListFragmentBase owner;

    public LayerObserver(LayerListFragmentBase layersFragment, int index) {
        this.kind = index;

        this.owner = layersFragment;
    }

    /**
     * Kind 0 replaces the adapter's layers in place. Kind 1 stores the new background. Any other
     * kind handles the loading flag.
     */
    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0:
                List newLayers = (List) obj;
                Intrinsics.checkNotNullParameter(newLayers, "it");
                
                LayerAdapter oldAdapter = owner.adapter;
                oldAdapter.getClass();
                ArrayList oldLayers = oldAdapter.layers;
                // The list is cleared and refilled rather than replaced. The adapter and the drag
                // callback therefore keep working on the same ArrayList object.
                oldLayers.clear();
                oldLayers.addAll(newLayers);
                oldAdapter.f();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((DrawingBackground) obj, "it");
                app.brushes.BrushIconAdapter oldBackgroundAdapter = owner.backgroundAdapter;
                oldBackgroundAdapter.items = (DrawingBackground) obj;
                // The background is the only row of its own adapter, so only position 0 is
                // redrawn.
                oldBackgroundAdapter.notifyItemChanged(0);
                break;
            default:

                ((Boolean) obj).booleanValue();
                owner.refreshLayerState();
                break;
        }
    }
}
