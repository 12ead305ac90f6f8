package w2;

import android.view.ViewGroup;

/**
 * androidx.recyclerview.widget.RecyclerView.Adapter under its shrunk name, extended by the app:
 * c = getItemCount, k = onBindViewHolder, l = onCreateViewHolder (the library's calls hand on to them),
 * f = notifyDataSetChanged, g = notifyItemChanged.
 */
public abstract class H_2 extends androidx.recyclerview.widget.RecyclerView.Adapter<f0_2> {
    public abstract int c();
    public abstract void k(f0_2 holder, int position);
    public abstract f0_2 l(ViewGroup parent, int viewType);

    @Override public int getItemCount() { return c(); }
    @Override public void onBindViewHolder(f0_2 holder, int position) { k(holder, position); }
    @Override public f0_2 onCreateViewHolder(ViewGroup parent, int viewType) { return l(parent, viewType); }

    public final void f() { notifyDataSetChanged(); }
    public final void g(int position) { notifyItemChanged(position); }
}
