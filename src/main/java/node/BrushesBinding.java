package node;

/**
 * The perspective card's colours: the lines' colours of the three points (int[3], A, B, C) and the
 * point whose colour is being picked (a LiveData of its index, null while none is).
 */
public final class BrushesBinding {
    public final Object colors;
    public final androidx.lifecycle.MutableLiveData selected;

    public BrushesBinding(int[] colors, androidx.lifecycle.MutableLiveData selected) {
        this.colors = colors;
        this.selected = selected;
    }
}
