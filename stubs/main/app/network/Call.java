package app.network;

/** OkHttp's Call (not a dependency here): the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). */
public interface Call {
}
