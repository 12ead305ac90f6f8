package app.transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

/** Stands for com.google.android.datatransport.Event: an event the app creates with its payload and priority. */
public final class TransportEvent extends Event<Object> {
    private final Object payload;
    private final EventPriority priority;

    public TransportEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    /**
     * Always null, unlike a library Event made with a code.
     */
    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return Priority.valueOf(priority.name());
    }
}
