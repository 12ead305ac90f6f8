package w2;

/** androidx.recyclerview.widget.RecyclerView.Adapter under a made-up name. */
public abstract class AdapterBase<VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
}
