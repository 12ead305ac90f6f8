/*
 * Routes a click on a brush icon row to one of the holder's two callbacks, depending on whether
 * the row was selected when it was bound.
 */
package app.belvenia;

import android.view.View;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;

public final class BrushClickListener implements View.OnClickListener {
    public final boolean selected;
    public final BrushViewHolder holder;
    public final BasicBrush brush;

    public BrushClickListener(boolean selected, BrushViewHolder holder, BasicBrush brush) {
        this.selected = selected;
        this.holder = holder;
        this.brush = brush;
    }

    @Override
    public final void onClick(View v) {
        boolean selected = this.selected;
        BrushViewHolder holder = this.holder;
        BasicBrush brush = this.brush;

        // An already selected brush goes to onSelect and any other brush goes to onTap; both
        // callbacks receive the brush.
        if (selected) {
            holder.onSelect.invoke(brush);
        } else {
            holder.onTap.invoke(brush);
        }
    }
}
