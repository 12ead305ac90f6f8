package app.lazy;

import functions.Action0;

import runtime.Lambda;

/** A function that always returns {@code null}. */
public final class NullProvider extends Lambda implements Action0 {

  public NullProvider(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return null;
  }

  /**
   * Arity 0 matches invoke, which takes no arguments.
   */
  public static final NullProvider EMPTY = new NullProvider(0);
}
