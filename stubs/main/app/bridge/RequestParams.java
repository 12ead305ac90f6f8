package app.bridge;

import com.google.android.ump.ConsentRequestParameters;

/** Stand-in (UMP consent SDK internals, under an app-like name): the parameters of the last consent information update. */
public final class RequestParams {
    public final ConsentRequestParameters parameters;

    public RequestParams(ConsentRequestParameters parameters) {
        this.parameters = parameters;
    }
}
