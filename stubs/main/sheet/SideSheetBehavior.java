package sheet;

/** Compile-only stand-in for Material's SideSheetBehavior as app/billing/RunnableTask kind 2 reaches its private members (i = the drag helper, h_2 = the state, w = set the state); nothing in the program creates that kind. */
public final class SideSheetBehavior {
    public drag.DragHelper i;
    public int h_2;

    public void w(int state) {
        throw new UnsupportedOperationException();
    }
}
