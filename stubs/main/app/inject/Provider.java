package app.inject;

/** Compile-only stand-in for javax.inject.Provider (the supertype of app/scoped/ScopedProvider): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface Provider {
    Object get();
}
