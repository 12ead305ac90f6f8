/*
 * Continuation for a suspending delay call. On resume it stores the incoming result, sets the sign
 * bit of labelBits so the re-entered function knows it is resuming, and calls MathUtils.delay
 * again with itself.
 */
package ads.fullscreen;

import coroutines.Continuation;

import coroutineimpl.ContinuationBase;

import utils.MathUtils;

public final class DelayContinuation extends ContinuationBase {
    public Object cachedOwner;
    public int labelBits;

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cachedOwner = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return MathUtils.delay(this);
    }
}
