package compose;

/** Compile-only stand-in for Compose UI's AndroidComposeView hover-exit handling that app/billing/RunnableTask kind 7 runs; nothing in the program creates that kind. */
public abstract class HoverHandler {
    public boolean hoverExitPending;
    public android.view.MotionEvent previousMotionEvent;

    public abstract void sendHoverExit(android.view.MotionEvent event);
}
