package app.transport;

/** Stands for com.google.android.datatransport.Priority (remap.txt maps it onto the real enum). */
public enum EventPriority {
    DEFAULT
}
