package pointer;

/** Stand-in for the library's InternalPointerEvent (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): its changes by pointer id. */
public abstract class ProducedInput {
    public Object changes;
}
