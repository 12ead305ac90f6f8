/*
 * Keeps the state of a suspended call into a_2.a: the resume value, a label, and two captured
 * values.
 */
package app.ads;

import androidx.compose.foundation.gestures.a_2;

import app.continuations.ContinuationImpl;
import app.coroutine2.Continuation;
import app.internal.FloatRef;

public final class ScrollContinuation extends ContinuationImpl {
    public ScrollLogic onValueChangeCallback;
    public FloatRef amountRemaining;
    public Object pendingValue;
    public int label;

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object pendingValue) {
        this.pendingValue = pendingValue;
        // Sets the sign bit of label before re-entering a_2.a with this continuation; null and 0L
        // are passed as the first two arguments.
        this.label |= Integer.MIN_VALUE;
        return a_2.a(null, 0L, this);
    }

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }
}
