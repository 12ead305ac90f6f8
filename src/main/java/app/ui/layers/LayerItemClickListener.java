/*
 * Forwards a click on one control of a layer row to the matching action on the row's holder,
 * passing the layer captured at bind time. Action 0 is visibility, 1 is options, and any other
 * value is the row click (onThumbnailClick).
 */
package app.ui.layers;

import android.view.View;

import layer.SelectionItem;

/**
 * Click listener for the controls of a layer row
 */
public final class LayerItemClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final LayerViewHolder holder;
    public final SelectionItem layer;

    public LayerItemClickListener(LayerViewHolder holder, SelectionItem layer, int action) {
        this.action = action;
        this.holder = holder;
        this.layer = layer;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> holder.onVisibilityClick.invoke(layer);
            case 1 -> holder.onOptionsClick.invoke(layer);
            default -> holder.onThumbnailClick.invoke(layer);
        }
    }


}
