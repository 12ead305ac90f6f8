package errors;

/** Compile-only stand-in for kotlin's NoWhenBranchMatchedException: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class UnexpectedStateException extends RuntimeException {
}
