package runnables;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A runnable posted to a view (the shrinker's merged holder; the first commit names only kind 19): app.brushes.
 * LayoutColumnsListener's grid takes its new column count (second, an IntRef) after the layout pass.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((GridLayoutManager) ((RecyclerView) first).getLayoutManager()).setSpanCount(((U9.x_2) second).a);
    }
}
