package failures;

/** Compile-only stand-in for Kotlin's NoWhenBranchMatchedException: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class UnreachableException extends RuntimeException {
}
