package t4;

/** Compile-only stand-in for an R8-merged library task that app.shared.ObjectHolder's library kind 26 (nothing in the program creates it) starts. */
public class k implements Runnable {
    public k(int kind, Object owner) { throw new UnsupportedOperationException(); }

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
