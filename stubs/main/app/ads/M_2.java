package app.ads;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 2 and 3): invoke runs the action on the block it is handed. */
public abstract class M_2 {
    public abstract Object invoke(Object block, Object continuation);
}
