/*
 * Passes a preview row's stored string and brush entry to the holder's onSelect callback when the
 * row is clicked.
 */
package app.belvenia;

import android.view.View;

import brushsetmodel.BrushEntry;

public final class BrushPreviewClickListener implements View.OnClickListener {
    public final BrushPreviewViewHolder holder;
    public final String brushId;
    public final BrushEntry brush;

    public BrushPreviewClickListener(BrushPreviewViewHolder holder, String brushId, BrushEntry brush) {
        this.holder = holder;
        this.brushId = brushId;
        this.brush = brush;
    }

    @Override
    public final void onClick(View v) {
        BrushEntry brush = this.brush;
        // The values passed are the ones captured when the row was bound, not read again at click
        // time.
        holder.onSelect.invoke(brushId, brush);
    }
}
