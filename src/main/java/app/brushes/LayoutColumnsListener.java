/*
 * Recomputes a grid's column count whenever its view is laid out. The width between left and
 * right, minus the recycler's horizontal padding, is divided by spanWidth with a floor of 1. A new
 * count is stored in the shared holder's a field, and the recycler is updated in a ViewRunnable
 * posted to run after the current layout call.
 */
package app.brushes;

import U9.x_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runnables.ViewRunnable;

public final class LayoutColumnsListener implements View.OnLayoutChangeListener {
    public final x_2 columnsHolder;
    public final RecyclerView recycler;
    public final int spanWidth;

    public LayoutColumnsListener(x_2 intRef, RecyclerView recyclerView, int i) {
        this.columnsHolder = intRef;
        this.recycler = recyclerView;
        this.spanWidth = i;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        RecyclerView recyclerView = this.recycler;
        // For example, a width of 1080 px with 24 px padding on each side and spanWidth 200 gives
        // 1032 / 200 = 5 columns. A view narrower than one span still gets 1 column.
        int max = Math.max(1, (i3 - i - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()) / this.spanWidth);
        x_2 intRef = this.columnsHolder;
        // An unchanged count posts nothing, so repeated layout passes do not queue repeated
        // updates.
        if (max != intRef.a && max != 0) {
            intRef.a = max;
            recyclerView.post(new ViewRunnable(19, recyclerView, intRef));
        }
    }
}
