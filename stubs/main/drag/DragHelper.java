package drag;

/** Compile-only stand-in for AndroidX customview's ViewDragHelper as app/billing/RunnableTask kind 2 names it; nothing in the program creates that kind. */
public final class DragHelper {
    public boolean continueSettling() {
        throw new UnsupportedOperationException();
    }
}
