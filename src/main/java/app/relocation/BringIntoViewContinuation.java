/*
 * Continuation frame for RequesterQueue.bringAllIntoView. When resumed, it stores the result, sets
 * the sign bit of label and re-enters bringAllIntoView with itself as the frame.
 */
package app.relocation;

public final class BringIntoViewContinuation extends K9.c_2 {

    public Object result;

    public int label;

    public final RequesterQueue queue;
    public Object[] locals;
    public t0.d_2 rect;

    public int index;

    public int count;

    public BringIntoViewContinuation(RequesterQueue queue, K9.c_2 continuation) {
        super(continuation);
        this.queue = queue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.queue.bringAllIntoView(null, this);
    }
}
