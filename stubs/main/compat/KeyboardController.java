package compat;

/** Compile-only stand-in for AndroidX core's soft keyboard controller as app/billing/RunnableTask kind 26 names it; nothing in the program creates that kind. */
public abstract class KeyboardController {
    public abstract void show();

    public abstract void hide();
}
