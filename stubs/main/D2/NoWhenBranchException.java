package D2;

/** kotlin.NoWhenBranchMatchedException under a made-up name (stubs/remap.txt maps it). */
public final class NoWhenBranchException extends RuntimeException {
    public NoWhenBranchException() { }
}
