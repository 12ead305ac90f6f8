package app.ui.layers;

import android.view.View;

/**
 * Long click listener that passes the holder to its long-press action
 */
public final class LayerLongClickListener implements android.view.View.OnLongClickListener {

    public final LayerViewHolder holder;

    public LayerLongClickListener(LayerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        holder.onLongPress.invoke(holder);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
