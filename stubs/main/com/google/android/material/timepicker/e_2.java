package com.google.android.material.timepicker;

/** Compile-only stand-in for a Material time picker class under its shrunk name, as app/billing/RunnableTask kind 27 names it; nothing in the program creates that kind. */
public abstract class e_2 {
    public abstract void m();
}
