package app.ads;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 0 and 1, a scrollable state's scroll lambdas): b = its scroll scope, c = its mutex, d = its scrolling flag. */
public class t_2 {
    public Object b;
    public Object c;
    public runtime.SettableState d;
}
