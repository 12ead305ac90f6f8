package app.futures;

import errors.CodedException;

/** A not cancelled future result with a failure. */
public final class Failure {
  /** The failure exception. */
  public final Throwable exception;

  /**
   * A null argument throws NullPointerException, so exception is never null once constructed.
   */
  public Failure(Throwable exception) {
    boolean generateCauses = ResolvableFuture.generateCancellationCauses;

    // Rejects a null exception.
    exception.getClass();

    this.exception = exception;
  }

  static {
    new Failure(new CodedException("Failure occurred while trying to finish a future.", 4));
  }
}
