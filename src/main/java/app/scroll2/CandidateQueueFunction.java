/*
 * A function that appends each ScrollCaptureCandidate it receives to a shared MutableVector and
 * returns Unit. Listener passes it as the visitor while walking the semantics tree, so the queue
 * fills as a side effect. Equality and hashing depend only on the wrapped queue.
 */
package app.scroll2;

import collections.MutableVector;

import core.Unit;

import functions.Function1;

import java.io.Serializable;

import jvminternal.FunctionBase;
import jvminternal.Reflection;

public final class CandidateQueueFunction implements Function1, FunctionBase, Serializable {
    public final MutableVector queue;

    public CandidateQueueFunction(MutableVector queue) {
        this.queue = queue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class comparison is always true, so two instances are equal exactly when their
        // queues are equal.
        return (other instanceof CandidateQueueFunction) && this.queue.equals(((CandidateQueueFunction) other).queue) && MutableVector.class.equals(MutableVector.class);
    }

    @Override
    public final int getArity() {
        return 1;
    }

    // Combines the receiver with fixed hashes describing the referenced "add" function.
    @Override
    public final int hashCode() {
        int receiverHash = this.queue.hashCode() * 31;
        // Every term except the queue's hash is constant, so instances over equal queues hash
        // alike.
        return (((((MutableVector.class.hashCode() + receiverHash) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument of any other type fails here with a ClassCastException before the queue is
        // touched.
        ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) p1;
        this.queue.add(candidate);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return Reflection.factory.renderLambdaToString(this);
    }
}
