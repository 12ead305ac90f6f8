package logging;

/** Stand-in for Firebase Performance's AndroidLogger under another name (Firebase Performance is not served): logs to logcat. */
public class PerfLogger {
    private static final PerfLogger instance = new PerfLogger();

    public static PerfLogger getInstance() {
        return instance;
    }

    public void log(String message) {
        android.util.Log.d("FirebasePerformance", message);
    }

    public void debug(String message) {
        log(message);
    }

    public void logFormat(String format, Object... args) {
        android.util.Log.d("FirebasePerformance", String.format(java.util.Locale.ENGLISH, format, args));
    }

    public void warnFormat(String format, Object... args) {
        android.util.Log.w("FirebasePerformance", String.format(java.util.Locale.ENGLISH, format, args));
    }
}
