package connection;

/** Stand-in for okhttp3.internal.connection.RealConnection (OkHttp's Exchange, which R8 merged into app/curve/CurveController as its kind 2; nothing in the program creates that kind): the counters and flags that kind changes, no behaviour. */
public abstract class Connection {
    public boolean noNewExchanges;
    public int routeFailureCount;
    public int successCount;
    public int refusedStreamCount;
    public Object http2Connection;
    public Object route;

    public static void connectFailed(Object client, Object failedRoute, java.io.IOException failure) {
        throw new UnsupportedOperationException("connectFailed");
    }
}
