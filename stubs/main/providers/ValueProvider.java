package providers;

/** Compile-only stand-in for javax.inject.Provider: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface ValueProvider {
    Object get();
}
