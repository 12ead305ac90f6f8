package app.network;

/** OkHttp's Response under a made-up name, for compiling; stubs/remap.txt maps it onto okhttp3.Response. */
public final class Response {
    public final int code;

    public Response(int code) {
        this.code = code;
    }
}
