package app.network;

/** OkHttp's Call under a made-up name, for compiling; stubs/remap.txt maps it onto okhttp3.Call. */
public interface Call {
}
