/*
 * Holds the suspension state for TapGestures.waitForUpOrCancellation: the saved scope, the resume
 * label and the result delivered on resume.
 */
package app.ads;

import app.coroutine2.Continuation;

import coroutines.ContinuationImpl;

import pointer.PointerEventScope;

public final class LabelContinuation extends ContinuationImpl {
    public PointerEventScope L$0;
    public int label;
    public Object result;

    public LabelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered function to resume from its saved state.
        this.label |= Integer.MIN_VALUE;
        return TapGestures.waitForUpOrCancellation(null, this);
    }
}
