package app.scoped;

import app.inject.Provider;

/** A provider whose instance can be memoized by {@link MemoizedProvider}. */
public interface ScopedProvider extends Provider {
}
