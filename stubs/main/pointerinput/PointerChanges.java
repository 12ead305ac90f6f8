package pointerinput;

/** Stand-in for androidx.compose.ui.input.pointer PointerEventKt (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): no behaviour. */
public final class PointerChanges {
    public static boolean changedToDown(PointerChange change) {
        throw new UnsupportedOperationException("changedToDown");
    }

    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        throw new UnsupportedOperationException("positionChange");
    }
}
