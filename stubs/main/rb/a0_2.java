package rb;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 14, a collector that carries its own error): a = that error. */
public abstract class a0_2 implements j_2 {
    public Throwable a;
}
