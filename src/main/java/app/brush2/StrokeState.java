/*
 * Two shared ProcessingState markers, idle and pending, that are compared by identity;
 * BrushSession starts in pending.
 */
package app.brush2;

import state.ProcessingState;

public final class StrokeState extends ProcessingState {
    public static final StrokeState idle = new StrokeState();
    public static final StrokeState pending = new StrokeState();
}
