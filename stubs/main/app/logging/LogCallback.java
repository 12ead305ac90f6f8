package app.logging;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Stands for the datatransport TransportScheduleCallback that R8 left as a merged lambda (kind 15): the
 * billing logger's send, whose outcome the logger does not use.
 */
public final class LogCallback implements TransportScheduleCallback {
    public LogCallback(int kind) { }

    @Override
    public void onSchedule(Exception error) { }
}
