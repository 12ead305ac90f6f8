package app.ads;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 3 and 4): h = its current holder, i = the value kind 4 hands its block. */
public class z0_2 {
    public e0_2 h;
    public Object i;
}
