package logging;

/** Stand-in for Firebase Performance's AndroidLogger under another name (Firebase Performance is not served): logs to logcat. */
public class PerfLogger {
    public void log(String message) {
        android.util.Log.d("FirebasePerformance", message);
    }

    public void logFormat(String format, Object... args) {
        android.util.Log.d("FirebasePerformance", String.format(java.util.Locale.ENGLISH, format, args));
    }

    public void warnFormat(String format, Object... args) {
        android.util.Log.w("FirebasePerformance", String.format(java.util.Locale.ENGLISH, format, args));
    }
}
