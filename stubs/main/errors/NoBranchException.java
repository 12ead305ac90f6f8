package errors;

/** kotlin.NoWhenBranchMatchedException under a made-up name. */
public class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchException() { }
}
