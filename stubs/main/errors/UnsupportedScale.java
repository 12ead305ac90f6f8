package errors;

/** kotlin.NoWhenBranchMatchedException under a made-up name. */
public class UnsupportedScale extends kotlin.NoWhenBranchMatchedException {
    public UnsupportedScale() { }
}
