package transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportScheduleCallback;

/** Stands for com.google.android.datatransport.Transport (remap.txt maps it, and send onto schedule). */
public interface EventTransport {
    void send(Event<?> event, TransportScheduleCallback callback);
}
