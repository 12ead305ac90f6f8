package app.storage;

import Q1.N_2;

import Vb.v_2;

import coroutinesupport.ContinuationImpl;

/**
 * Suspension state for the owning connection's d call. It keeps the connection, an argument, a
 * path and a local across suspension points. invokeSuspend stores the result, sets label's sign
 * bit and calls d again with this object.
 */
public final class DelegateContinuation extends ContinuationImpl {
    public final N_2 owner;
    public int label;
    public N_2 spilledConnection;
    public Object spilledArgument;
    public v_2 spilledPath;
    public Object spilledLocal;
    public Object result;

    public DelegateContinuation(N_2 connection, ContinuationImpl completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
