package app.cache;

/** Stand-in (next-gen ads SDK internals): a cached value, as a type. */
public class CacheValue {
}
