package lang;

/** kotlin.NotImplementedError (a final class) under a made-up name: the same error, with kotlin's message. */
public class MissingImplementationError extends Error {
    public MissingImplementationError() { super("An operation is not implemented."); }
}
