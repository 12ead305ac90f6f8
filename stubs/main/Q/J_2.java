package Q;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 13, a scrollable state): b = its scrolling flag, c = its scope, d = its mutex. */
public class J_2 {
    public runtime.SettableState b;
    public Object c;
    public Object d;
}
