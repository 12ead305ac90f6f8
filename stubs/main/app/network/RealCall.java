package app.network;

/** OkHttp's RealCall (not a dependency here), with the request it sends: the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). */
public abstract class RealCall implements Call {
    public Request request;

    /** OkHttp's Request: its url and method. */
    public abstract static class Request {
        public Url url;
        public String method;
    }

    /** OkHttp's HttpUrl. */
    public abstract static class Url {
        public abstract java.net.URL toUrl();
    }
}
