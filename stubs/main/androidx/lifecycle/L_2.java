package androidx.lifecycle;

/** Compile-only stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner under its shrunk name, as app/billing/RunnableTask kind 18 names it (a = started, b = resumed counters, c = pause sent, d = stop sent, f = its registry); nothing in the program creates that kind. */
public final class L_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public z_2 f;
}
