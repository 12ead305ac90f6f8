package D;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 22). */
public class l {}
