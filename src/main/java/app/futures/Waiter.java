package app.futures;

/** A node in the stack of threads waiting on a future. */
public final class Waiter {
  /** A memoized sentinel node. */
  public static final Waiter SENTINEL = new Waiter(0);

  /** The waiting thread. */
  public volatile Thread thread;

  /** The next node in the stack of waiters. */
  public volatile Waiter next;

  /** Creates a node for the current thread. */
  public Waiter() {
    // Goes through atomicHelper, so ResolvableFuture.atomicHelper must be set before any Waiter is
    // built this way.
    ResolvableFuture.atomicHelper.setNodeThread(this, Thread.currentThread());
  }

  /** Creates a node without a thread, used for the sentinel. */
  public Waiter(int e) {}
}
