package connection;

/** Stand-in for okhttp3.internal.connection.ExchangeFinder (OkHttp's Exchange, which R8 merged into app/curve/CurveController as its kind 2; nothing in the program creates that kind): the failure it tracks. */
public abstract class ExchangeFinder {
    public abstract void trackFailure(java.io.IOException e);
}
