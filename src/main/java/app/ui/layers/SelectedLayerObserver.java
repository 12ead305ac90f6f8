package app.ui.layers;

import androidx.lifecycle.Observer;

import java.util.List;

import drawingstate.DrawingState;

/**
 * The selected layer's row highlight: the default kind of the merged
 * app.drawing.events.DrawingStateObserver (its other kinds are the brush's). The value is a layer
 * id, and the row highlight moves from the old index to the new one.
 */
public final class SelectedLayerObserver implements Observer {
    public final LayerListFragmentBase first;
    public final DrawingState second;

    public SelectedLayerObserver(LayerListFragmentBase layerListFragmentBase, DrawingState state) {
        this.first = layerListFragmentBase;
        this.second = state;
    }

    @Override
    public final void onChanged(Object obj) {
        LayerListFragmentBase layerListFragmentBase = this.first;
        String str = (String) obj;
        LayerAdapter layerAdapter = layerListFragmentBase.adapter;
        // The index is null when the id is not in the list, which leaves no row selected.
        Integer num = null;
        List rows = this.second.layerRows();
        for (int i = 0; i < rows.size(); i++) {
            if (((layer.SelectionItem) rows.get(i)).id.equals(str)) {
                num = i;
                break;
            }
        }
        Integer num2 = layerAdapter.selectedIndex;
        layerAdapter.selectedIndex = num;
        // If no row was selected before, no old row is refreshed.
        if (num2 != null) {
            layerAdapter.notifyItemChanged(num2);
        }
        if (num != null) {
            layerAdapter.notifyItemChanged(num);
        }
    }
}
