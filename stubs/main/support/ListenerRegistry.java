package support;

/** Compile-only stand-in for Play services' task listener registry: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ListenerRegistry {
    public final java.util.Set pending = new java.util.HashSet();
}
