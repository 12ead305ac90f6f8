package app.storage;

import Vb.z_2;

import coroutinesupport.ContinuationImpl;

/**
 * Suspension state for ReadScope.readData. It keeps a value and a source across suspension points.
 * invokeSuspend stores the result, sets label's sign bit and calls readData again with this
 * object.
 */
public final class StorageContinuation extends ContinuationImpl {
    public int label;
    public final ReadScope owner;
    public Object result;
    public Object spilledValue;
    public z_2 spilledSource;

    public StorageContinuation(ReadScope scope, ContinuationImpl completion) {
        super(completion);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ReadScope.readData(this.owner, this);
    }
}
