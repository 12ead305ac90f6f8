/*
 * Routes a tap on a brush tool icon using the selected flag captured at bind time. The already
 * selected tool goes to the holder's toggleListener and any other tool goes to its selectListener;
 * both receive the row's BasicBrush.
 */
package app.brushes;

import android.view.View;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;

public final class BrushToolClickListener implements View.OnClickListener {
    public final BasicBrush brush;
    public final BrushHolder holder;
    public final boolean selected;

    public BrushToolClickListener(boolean z, BrushHolder brushHolder, BasicBrush basicBrush) {
        this.selected = z;
        this.holder = brushHolder;
        this.brush = basicBrush;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.selected;
        BrushHolder brushHolder = this.holder;
        BasicBrush basicBrush = this.brush;
        if (z) {
            brushHolder.toggleListener.invoke(basicBrush);
            return;
        }
        brushHolder.selectListener.invoke(basicBrush);
    }
}
