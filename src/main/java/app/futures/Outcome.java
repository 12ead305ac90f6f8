package app.futures;

/**
 * The state of an owning future, which is represented as an object holding a boolean flag and a
 * failure exception: {@link #cancelled} for whether the future is cancelled and {@link #cause} for
 * the throwable instance in case of a failed execution.
 */
public final class Outcome {
  /** A memoized representation of the cancelled state without a cause. */
  public static Outcome CANCELLED;

  /** A memoized representation of a non cancelled state without any failure/exceptions. */
  public static Outcome NOT_CANCELLED;

  /** The state of the owning future. */
  public final boolean cancelled;

  /**
   * The result of the owning future: either a thrown {@link Throwable} instance representing the
   * failure of the task to execute the computation, or {@code null}.
   */
  public final Throwable cause;

  /**
   * Arguments come as cause then cancelled, the reverse of the field order.
   */
  public Outcome(Throwable cause, boolean cancelled) {
    this.cancelled = cancelled;
    this.cause = cause;
  }

  static {
    // When cancellation causes are generated, both shared instances stay null and cannot be
    // reused; otherwise each is built once here.
    if (ResolvableFuture.generateCancellationCauses) {
      NOT_CANCELLED = null;
      CANCELLED = null;
    } else {
      NOT_CANCELLED = new Outcome(null, false);
      CANCELLED = new Outcome(null, true);
    }
  }
}
