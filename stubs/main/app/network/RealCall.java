package app.network;

import java.net.MalformedURLException;
import java.net.URL;

/** OkHttp's RealCall, Request and HttpUrl under made-up names, for compiling; stubs/remap.txt maps them onto okhttp3's. */
public final class RealCall implements Call {
    public final Request request;

    public RealCall(Request request) {
        this.request = request;
    }

    public static final class Request {
        public final HttpUrl url;
        public final String method;

        public Request(HttpUrl url, String method) {
            this.url = url;
            this.method = method;
        }
    }

    public static final class HttpUrl {
        private final String url;

        /**
         * Stores the string unchecked; OkHttp's HttpUrl parsing rejects a malformed URL up front.
         */
        public HttpUrl(String url) {
            this.url = url;
        }

        public URL toUrl() {
            try {
                return new URL(url);
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
