package http2;

/** Stand-in for okhttp3.internal.http2.ErrorCode (OkHttp's Exchange, which R8 merged into app/curve/CurveController as its kind 2; nothing in the program creates that kind): the codes that kind tells apart. */
public enum ErrorCode {
    REFUSED_STREAM,
    CANCEL
}
