/*
 * Suspension state for CaptureScroller.scrollTo. On resumption it stores the result, sets label's
 * sign bit and calls scrollTo again with itself, so the call can continue from its saved point.
 */
package app.scroll2;

import coroutinesupport.ContinuationImpl;

public final class FloatContinuation extends ContinuationImpl {
    public int label;
    public final CaptureScroller owner;
    public Object result;
    public CaptureScroller spilledScroller;

    public FloatContinuation(CaptureScroller scroller, ContinuationImpl completion) {
        super(completion);
        this.owner = scroller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollTo(0.0f, this);
    }
}
