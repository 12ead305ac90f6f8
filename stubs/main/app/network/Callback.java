package app.network;

/** OkHttp's Callback (OkHttp is not a dependency here): the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). */
public interface Callback {
    void onFailure(Call call, java.io.IOException e);

    void onResponse(Call call, Response response);
}
