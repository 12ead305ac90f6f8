package codec;

/** Stand-in for okhttp3.internal.http.ExchangeCodec (OkHttp's Exchange, which R8 merged into app/curve/CurveController as its kind 2; nothing in the program creates that kind): the members that kind calls. */
public abstract class ExchangeCodec {
    public abstract http.ResponseBuilder readResponseHeaders(boolean expectContinue) throws java.io.IOException;

    public abstract connection.Connection connection();
}
