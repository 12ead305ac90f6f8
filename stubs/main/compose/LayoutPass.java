package compose;

/** Compile-only stand-in for Compose UI's AndroidComposeView measure-and-layout pass that app/billing/RunnableTask kind 8 runs; nothing in the program creates that kind. */
public abstract class LayoutPass {
    public Delegate measureAndLayoutDelegate;
    public boolean measureAndLayoutScheduled;

    public abstract void checkForSemanticsChanges();

    /** Compose UI's MeasureAndLayoutDelegate. */
    public abstract static class Delegate {
        public abstract boolean measureAndLayout(boolean affectsLookahead);
    }
}
