package ads.fullscreen;

import coroutineimpl.ContinuationBase;

/**
 * Continuation for the controller's prepare call. On resume it stores the result, sets the sign
 * bit of labelBits, and re-enters controller.prepare with itself. savedController is not assigned
 * here.
 */
public final class SuspendingContinuation extends ContinuationBase {
    public final FullScreenController controller;
    public FullScreenController savedController;
    public Object cachedOwner;
    public int labelBits;

    public SuspendingContinuation(FullScreenController fullScreenController, ContinuationBase continuationBase) {
        super(continuationBase);
        this.controller = fullScreenController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.cachedOwner = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.controller.prepare(this);
    }
}
