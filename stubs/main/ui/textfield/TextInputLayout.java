package ui.textfield;

/** Compile-only stand-in for Material's TextInputLayout as app/billing/RunnableTask kind 5 reaches its private input frame (d); nothing in the program creates that kind. */
public final class TextInputLayout {
    public android.view.View d;
}
