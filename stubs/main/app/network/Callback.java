package app.network;

import java.io.IOException;

/** OkHttp's Callback under a made-up name, for compiling; stubs/remap.txt maps it onto okhttp3.Callback. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
