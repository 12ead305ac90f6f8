package ui.textfield;

/** Compile-only stand-in for Material's text field end icon delegate that app/billing/RunnableTask kind 3 runs; nothing in the program creates that kind. */
public final class PopupTask {
    public void showIcon(boolean show) {
        throw new UnsupportedOperationException();
    }
}
