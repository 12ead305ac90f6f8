package config;

/** Compile-only stand-in for Remote Config's config cache client: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface ConfigCache {
    ConfigContainer current();
}
