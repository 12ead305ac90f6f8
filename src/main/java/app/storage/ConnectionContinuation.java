/*
 * Suspension state for the owning connection's c call. It keeps the connection, a read scope and a
 * flag across suspension points. invokeSuspend stores the result, sets label's sign bit and calls
 * c again with this object to resume.
 */
package app.storage;

import Q1.N_2;

import coroutinesupport.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
    public final N_2 owner;
    public N_2 spilledConnection;
    public int label;
    public ReadScope spilledScope;
    public Object result;
    public boolean spilledFlag;

    public ConnectionContinuation(N_2 connection, ContinuationImpl completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
