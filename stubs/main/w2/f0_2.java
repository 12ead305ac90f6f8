package w2;

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under its shrunk name: a = itemView, c() = getBindingAdapterPosition (the row's position within its own adapter,
 * which is what the app indexes its rows with when the list is a ConcatAdapter). */
public abstract class f0_2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final android.view.View a;

    public f0_2(android.view.View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() { return getBindingAdapterPosition(); }
}
