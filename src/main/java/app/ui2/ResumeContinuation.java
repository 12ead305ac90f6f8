/*
 * Suspension frame for LifecycleAwaiter.await: invokeSuspend records the resumed value, sets the
 * top bit of label, and calls await again with this frame.
 */
package app.ui2;

import androidx.lifecycle.z_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public z_2 owner;
    public T9.z_2 st;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return LifecycleAwaiter.await(null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
