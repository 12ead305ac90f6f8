package dispatch;

/** Compile-only stand-in for the library task that app/billing/RunnableTask's other kinds hand to; nothing in the program creates that kind. */
public final class Dispatcher {
    public static void dispatch(Dispatcher dispatcher) {
        throw new UnsupportedOperationException();
    }
}
