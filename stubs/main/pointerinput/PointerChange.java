package pointerinput;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): the fields that kind reads, no behaviour. */
public abstract class PointerChange {
    public long id;
    public long position;
    public boolean pressed;
    public boolean previousPressed;
    public int type;

    public abstract boolean isConsumed();
}
