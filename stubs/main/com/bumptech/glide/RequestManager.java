package com.bumptech.glide;

/** Glide's RequestManager (not served, stand-in): asDrawable() starts a request that loads into a view as a drawable. */
public final class RequestManager {
    RequestManager() {
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder();
    }
}
