package F1;

/** Compile-only stand-in for a library thread factory that app.shared.ObjectHolder's library kind 26 (nothing in the program creates it) names. */
public class j_2 implements java.util.concurrent.ThreadFactory {
    public j_2(int kind) { throw new UnsupportedOperationException(); }

    @Override
    public Thread newThread(Runnable runnable) { throw new UnsupportedOperationException(); }
}
