package ui.layers;

/**
 * The row holder that app.moreoptions.ClickListener's default kind takes (no file of the first commit builds one): a
 * click hands the row's item to its callback.
 */
public abstract class LayerHolder {
    public T9.k onItemClick;
}
