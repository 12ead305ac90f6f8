package app.setup;

/** The idle maintenance of StartupTasks failed; it is reported to Crashlytics, not thrown on. */
public final class SetupException extends Exception {
    public SetupException(String message) {
        super(message);
    }
}
