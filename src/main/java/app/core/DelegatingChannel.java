/*
 * Runs as a coroutine that forwards channel calls (send, await, peek, iteration, context and fold)
 * to a wrapped ChannelBuffer, and ties the buffer's lifetime to its own. Cancellation cancels the
 * buffer, a failure closes it with the cause, and normal completion closes it with no cause.
 */
package app.core;

import base.UnitValue;

import java.util.concurrent.CancellationException;

import async.CoroutineBase;
import async.CoroutineExceptions;
import async.JobCancelledException;

import continuations.ResumePoint;

import runtime.ExecutionContext;
import runtime.Operation;

import transport.backend.StateDelegate;

public final class DelegatingChannel extends CoroutineBase implements Delegate, DuplexChannel {
    public final ChannelBuffer delegate;

    public DelegatingChannel(ExecutionContext context, ChannelBuffer delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancel(CancellationException e) {
        // Repeated cancels are ignored; a null cause becomes a JobCancelledException built from
        // cancellationMessage().
        if (isCancelled()) {
            return;
        }
        if (e == null) {
            e = new JobCancelledException(cancellationMessage(), null, this);
        }
        cancelInternal(e);
    }

    @Override
    public final Object fold(Operation operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final StateDelegate getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void handleException(Throwable cause, boolean handled) {
        // If the buffer takes the failure as its close cause, or the caller marked it handled,
        // nothing else happens; otherwise the failure goes to the context's exception handler.
        if (this.delegate.closeOrCancel(cause, false) || handled) {
            return;
        }
        CoroutineExceptions.handle(this.context, cause);
    }

    @Override
    public final void onCompleted(Object value) {
        UnitValue unitValue = (UnitValue) value;
        // Closes the buffer with no cause via Utils.isCancelled.
        Utils.isCancelled(this.delegate);
    }

    @Override
    public final ChannelIterator iterator() {
        ChannelBuffer channel = this.delegate;
        channel.getClass();
        return new ChannelIterator(channel);
    }

    @Override
    public final Object await(ResumePoint continuation) {
        return this.delegate.await(continuation);
    }

    @Override
    public final Object peekValue() {
        return this.delegate.peekValue();
    }

    @Override
    public final Object send(Object element) {
        return this.delegate.send(element);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The buffer is cancelled before the coroutine itself.
        this.delegate.closeOrCancel(cause, true);
        cancelCoroutine(cause);
    }
}
