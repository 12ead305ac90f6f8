package splash;

/** Compile-only stand-in for a library task that app/billing/RunnableTask kind 12 runs; nothing in the program creates that kind. */
public final class SplashTask {
    public static void execute(SplashTask task) {
        throw new UnsupportedOperationException();
    }
}
