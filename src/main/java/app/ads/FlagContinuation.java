/*
 * Holds the suspension state for TapGestures.awaitFirstDown. invokeSuspend stores the result,
 * flags the label and calls that function again with this continuation, which resumes it.
 */
package app.ads;

import app.coroutine2.Continuation;

import coroutines.ContinuationImpl;

import pointer.PointerEventScope;
import pointer.PointerPass;

public final class FlagContinuation extends ContinuationImpl {
    public PointerEventScope L$0;
    public PointerPass L$1;
    public boolean Z$0;
    public int label;
    public Object result;

    public FlagContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return TapGestures.awaitFirstDown(null, false, null, this);
    }
}
