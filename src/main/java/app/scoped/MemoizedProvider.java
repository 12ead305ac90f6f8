package app.scoped;

import app.inject.Provider;

/**
 * Memoizes the delegate's first result. Until then value holds UNINITIALIZED, which is never a
 * real result.
 */
public final class MemoizedProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;

  public volatile Object value;

  /**
   * Wraps the given delegate provider so that it memoizes the instance that it provides. After the
   * first time that {@link #get} is called, the next {@link #get} call will return the memoized
   * value.
   *
   * <p>If the delegate is invoked recursively and returns a different instance, {@link #get} throws.
   */
  public static Provider of(ScopedProvider delegate) {
    if ((Object) delegate instanceof MemoizedProvider) {
      return delegate;
    }
    MemoizedProvider provider = new MemoizedProvider();
    provider.value = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  @Override
  public final Object get() {
    Object adaptedValue = value;

    // The first read takes no lock. Once a value is stored, later calls return it without
    // synchronizing; volatile makes the stored value visible to other threads.
    if (adaptedValue == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored a value while this one
        // waited.
        adaptedValue = value;
        if (adaptedValue == UNINITIALIZED) {
          ScopedProvider localDelegate = delegate;
          adaptedValue =
              localDelegate.get();

          // The delegate may have called back into this provider and stored a value already.
          Object oldValue = value;
          // The lock is reentrant, so a recursive call from the same thread can store a value
          // before this point. Storing the same instance again is allowed.
          if (oldValue != UNINITIALIZED && oldValue != adaptedValue) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + oldValue
                    + " & "
                    + adaptedValue
                    + ". This is likely due to a circular dependency.");
          }

          // Cache the value and release the delegate.
          value = adaptedValue;
          // Runs only once, so the delegate is dropped after its single use.
          delegate = null;
        }
      }
    }

    return adaptedValue;
  }
}
