package androidx.lifecycle;

/** Compile-only stand-in for AndroidX Lifecycle.Event under its shrunk name, as app/billing/RunnableTask kind 18 names it; nothing in the program creates that kind. */
public enum q_2 {
    ON_PAUSE,
    ON_STOP
}
