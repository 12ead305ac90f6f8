package configerrors;

/** Compile-only stand-in for Remote Config's FirebaseRemoteConfigClientException: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class RolloutParseException extends Exception {
    public RolloutParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
