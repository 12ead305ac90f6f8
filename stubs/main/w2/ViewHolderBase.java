package w2;

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under a made-up name. */
public abstract class ViewHolderBase extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolderBase(android.view.View itemView) { super(itemView); }
}
