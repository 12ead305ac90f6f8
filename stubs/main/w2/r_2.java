package w2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.ItemTouchHelper.Callback under its shrunk name, extended by the app:
 * e = clearView (the library's call hands on to it). a and b are the fields R8 left in the subclass's
 * constructor (a = -1: Callback's cached max scroll speed; b: the subclass's own value).
 */
public abstract class r_2 extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    public int a;
    public int b;

    public void e(RecyclerView recyclerView, f0_2 viewHolder) { super.clearView(recyclerView, viewHolder); }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) { e(recyclerView, (f0_2) viewHolder); }
}
