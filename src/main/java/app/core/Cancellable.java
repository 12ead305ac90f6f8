/*
 * Channel-style contract: cancel with a cause, read the context, iterate, await through a
 * ResumePoint, and peek a value.
 */
package app.core;

import continuations.ResumePoint;

import java.util.concurrent.CancellationException;

import transport.backend.StateDelegate;

public interface Cancellable {
    void cancel(CancellationException cause);

    StateDelegate getContext();

    ChannelIterator iterator();

    Object await(ResumePoint continuation);

    Object peekValue();
}
