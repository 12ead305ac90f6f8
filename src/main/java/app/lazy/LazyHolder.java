package app.lazy;

import app.sessions.coroutines.LazyValue;

/**
 * Holds only the shared LAZY_NULL, whose provider always yields null.
 */
public abstract class LazyHolder {

  /** A lazy value whose provider yields {@code null}. */
  public static final LazyValue LAZY_NULL = new LazyValue(NullProvider.EMPTY);
}
