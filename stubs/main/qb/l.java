package qb;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 15, a closed channel's send result): a = its cause. */
public class l {
    public Throwable a;
}
