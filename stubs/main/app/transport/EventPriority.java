package app.transport;

/** Stand-in (datatransport is not served): an event priority. */
public enum EventPriority {
    DEFAULT
}
