/*
 * Forwards a tap on a preview row to the holder's onBrushSelect with the set name and brush
 * captured when the row was bound; a rebind creates a new listener with fresh values.
 */
package app.brushes;

import android.view.View;

import app.brushes2.BrushItem;

public final class BrushPreviewClickListener implements View.OnClickListener {
    public final BrushPreviewHolder holder;
    public final String setName;
    public final BrushItem brush;

    public BrushPreviewClickListener(BrushPreviewHolder brushPreviewHolder, String str, BrushItem brushItem) {
        this.holder = brushPreviewHolder;
        this.setName = str;
        this.brush = brushItem;
    }

    @Override
    public final void onClick(View view) {
        BrushItem brushItem = this.brush;
        this.holder.onBrushSelect.invoke(this.setName, brushItem);
    }
}
