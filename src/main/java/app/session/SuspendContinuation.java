/*
 * Keeps the state of a suspended SessionManager call between suspension points. label records
 * where to continue, and the iterator, mutex, maps, value and entry fields keep locals alive until
 * resume runs the owner again with this object.
 */
package app.session;

import coroutines.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

import locks.Mutex;

public final class SuspendContinuation extends ContinuationImpl {
    public final SessionManager owner;
    public Object result;
    public int label;
    public Iterator iterator;
    public Mutex mutexKey;
    public Map subscriberMap;
    public Map pendingMap;
    public Object subscriberValue;
    public MutexEntry entry;

    public SuspendContinuation(SessionManager sessionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, so resume can tell it apart from
        // a first invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
