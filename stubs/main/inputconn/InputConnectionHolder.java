package inputconn;

/** Compile-only stand-in for Compose UI's input method manager as app/billing/RunnableTask kind 26 names it (its lazy InputMethodManager, view and keyboard controller holder); nothing in the program creates that kind. */
public final class InputConnectionHolder {
    public Object inputMethodManager;
    public Object view;
    public Object keyboardHolder;
}
