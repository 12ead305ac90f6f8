package exceptions;

/** kotlinx.serialization UnknownFieldException under a made-up name (stubs/remap.txt maps it): compile-only. */
public class UnknownFieldException extends RuntimeException {
    public UnknownFieldException(int index) {
        throw new UnsupportedOperationException();
    }
}
