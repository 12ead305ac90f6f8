package errors;

/** kotlin.NoWhenBranchMatchedException under a second made-up name. */
public class EglException extends kotlin.NoWhenBranchMatchedException {
    public EglException() { }
}
