package ui.textfield;

/** Compile-only stand-in for Material's dropdown menu end icon delegate that app/billing/RunnableTask kind 4 runs; nothing in the program creates that kind. */
public final class PopupView {
    public android.widget.AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownShowing;

    public void updateEndIcon(boolean showing) {
        throw new UnsupportedOperationException();
    }
}
