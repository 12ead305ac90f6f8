package erasure;

/** Compile-only stand-in for kotlin-reflect's TypeParameterUpperBoundEraser options: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ErasureOptions {
}
