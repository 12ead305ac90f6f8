package pointerinput;

/** Stand-in for the library's hit path Node (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): the cancel that kind calls. */
public abstract class PointerNode {
    public abstract void cancel();
}
