/*
 * Holds the suspension state for DragGestures.awaitPointerSlop. It keeps the pointer change, an
 * object reference and the label across suspensions.
 */
package app.ads;

import app.coroutine2.Continuation;

import coroutines.ContinuationImpl;

import internal.ObjectRef;

import pointer.PointerChange;

public final class LongContinuation extends ContinuationImpl {
    public PointerChange L$0;
    public ObjectRef L$1;
    public int label;
    public Object result;

    public LongContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call that follows as a resumption of the suspended
        // state.
        this.label |= Integer.MIN_VALUE;
        return DragGestures.awaitPointerSlop(null, 0L, this);
    }
}
