package app.network;

/** Stand-in: OkHttp's Call (not served here): one request, ready to run. */
public interface Call {
}
