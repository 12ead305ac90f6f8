/*
 * Suspension state for ScrollCaptureHandler.captureImage. The spilled fields hold the handler,
 * bounds, two ints and a state object across suspension points. invokeSuspend stores the result,
 * sets label's sign bit and re-enters captureImage with this object so the call can pick up where
 * it stopped.
 */
package app.scroll2;

import coroutinesupport.ContinuationImpl;

import units.IntRect;

public final class ScrollCaptureContinuation extends ContinuationImpl {
    public int spilledFirstInt;
    public final ScrollCaptureHandler owner;
    public Object spilledState;
    public Object result;
    public IntRect spilledBounds;
    public ScrollCaptureHandler spilledHandler;
    public int spilledSecondInt;
    public int label;

    public ScrollCaptureContinuation(ScrollCaptureHandler handler, ContinuationImpl completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollCaptureHandler.captureImage(this.owner, null, null, this);
    }
}
