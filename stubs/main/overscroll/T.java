package overscroll;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 1, 13 and 25: the priority they pass on). */
public class T {}
