package app.bridge;

import android.util.Log;

import java.util.Arrays;

/** Stand-in: Firebase Measurement's logger (not served): its levels write to android.util.Log. */
public final class Logger {
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);

    /** An app id as the log shows it. */
    public static Object sanitize(String appId) {
        return appId == null ? null : "'" + appId + "'";
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(Object... args) {
            Log.println(priority, "FA", Arrays.toString(args));
        }
    }
}
