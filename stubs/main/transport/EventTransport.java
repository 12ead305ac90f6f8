package transport;

/** Stand-in (Google datatransport is not served): a Transport of events; the app only names its send. */
public interface EventTransport {
    void send(app.transport.TransportEvent event, app.logging.LogCallback callback);
}
