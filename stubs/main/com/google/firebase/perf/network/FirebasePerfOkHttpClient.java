package com.google.firebase.perf.network;

import app.network.Response;
import app.perf.HttpMetricsBuilder;

/** Stand-in: Firebase Performance's OkHttp instrumentation (not served): a() records a response. */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void a(Response response, HttpMetricsBuilder metric, long requestStartMicros, long durationMicros) {
        metric.setRequestStartTime(requestStartMicros);
        metric.responseCode = response.code;
        metric.timeToResponseCompleted = durationMicros;
    }
}
