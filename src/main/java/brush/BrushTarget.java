package brush;

import com.dalnono.brushtool.Screen;

import callbacks.DoneCallback;

/**
 * The on-screen brush event handler of one stroke (a native pointer) and what the touch listener
 * keeps about it: the time of the last touch handed to the handler, the screen it redraws, and
 * what to run once the stroke is done (the request's callback resets the handler, then runs it).
 */
public final class BrushTarget {
    public final long handlerPtr;
    /** The same handler, under the name the request's callback reads. */
    public final long handler;
    public final Screen screen;
    public final DoneCallback onDone;
    public long lastTouchMillis;

    public BrushTarget(long handlerPtr, Screen screen, DoneCallback onDone) {
        this.handlerPtr = handlerPtr;
        this.handler = handlerPtr;
        this.screen = screen;
        this.onDone = onDone;
    }
}
