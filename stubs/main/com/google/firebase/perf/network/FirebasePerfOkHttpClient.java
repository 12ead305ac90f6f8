package com.google.firebase.perf.network;

/** Stand-in (Firebase Performance, not served here): responses are not recorded; the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** sendNetworkMetric(response, builder, startTimeMicros, durationMicros) */
    public static void a(app.network.Response response, app.perf.HttpMetricsBuilder builder, long startTimeMicros, long durationMicros) {
    }
}
