package Q1;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 14, a data store state that is not yet read). */
public class c0_2 extends a0_2 {
}
