package app.storage;

import Vb.q_2;
import Vb.x_2;

import coroutinesupport.ContinuationImpl;

/**
 * Suspension state for WriteScope.writeData. It keeps two handles and a sink across suspension
 * points. invokeSuspend stores the result, sets label's sign bit and re-enters writeData with this
 * object.
 */
public final class PlacementContinuation extends ContinuationImpl {
    public final WriteScope owner;
    public q_2 spilledHandle;
    public int label;
    public q_2 spilledOtherHandle;
    public x_2 spilledSink;
    public Object result;

    public PlacementContinuation(WriteScope scope, ContinuationImpl completion) {
        super(completion);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData(null, this);
    }
}
