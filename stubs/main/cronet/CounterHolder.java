package cronet;

/** Compile-only stand-in for a Cronet counter (not served) that app/billing/RunnableTask kind 14 bumps; nothing in the program creates that kind. */
public final class CounterHolder {
    public int count;
}
