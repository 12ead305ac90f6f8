package app.network;

import java.io.IOException;

/** Stand-in: OkHttp's Callback (not served here): the outcome of an enqueued call. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
