package errors;

/** kotlin.NoWhenBranchMatchedException under a made-up name. */
public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() { }
}
