package http2;

/** Stand-in for okhttp3.internal.http2.StreamResetException (OkHttp's Exchange, which R8 merged into app/curve/CurveController as its kind 2; nothing in the program creates that kind): its error code. */
public class StreamResetException extends java.io.IOException {
    public ErrorCode errorCode;
}
