package w2;

import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.ConcatAdapter (a final class) under its shrunk name (stubs/remap.txt maps it; an Adapter at compile time). */
public class b_2 extends RecyclerView.Adapter {
    public b_2(RecyclerView.Adapter... adapters) { }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
