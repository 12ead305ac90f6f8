package w2;

/** androidx.recyclerview.widget.ItemTouchHelper under its shrunk name. */
public class s_2 extends androidx.recyclerview.widget.ItemTouchHelper {
    public s_2(androidx.recyclerview.widget.ItemTouchHelper.Callback callback) { super(callback); }
}
