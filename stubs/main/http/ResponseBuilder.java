package http;

/** Stand-in for okhttp3.Response.Builder (OkHttp's Exchange, which R8 merged into app/curve/CurveController as its kind 2; nothing in the program creates that kind): the exchange that kind attaches. */
public abstract class ResponseBuilder {
    public Object exchange;
}
