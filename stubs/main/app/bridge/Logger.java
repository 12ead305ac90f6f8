package app.bridge;

/** Firebase Measurement's logger (not served): its levels; the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public abstract class Logger {
    public Channel warning;
    public Channel error;
    public Channel info;

    /** the app id as the log shows it */
    public static Object sanitize(String value) { return value; }

    /** One level of the log. */
    public abstract static class Channel {
        public abstract void log(Object... args);
    }
}
