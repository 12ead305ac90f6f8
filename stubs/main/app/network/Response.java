package app.network;

/** Stand-in: OkHttp's Response (not served here): its status code. */
public final class Response {
    public final int code;

    public Response(int code) {
        this.code = code;
    }
}
