package X;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 25, a scrollable state): n = its scrolling flag, r = its scope, s = its mutex. */
public class C1_2 {
    public runtime.SettableState n;
    public Object r;
    public Object s;
}
