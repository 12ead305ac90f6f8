package sheet;

/** Compile-only stand-in for Material's side sheet settle task as app/billing/RunnableTask kind 2 reaches it; nothing in the program creates that kind. */
public final class SideSheetTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
        throw new UnsupportedOperationException();
    }
}
