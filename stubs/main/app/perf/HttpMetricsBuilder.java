package app.perf;

/** Firebase Performance's NetworkRequestMetricBuilder (not served): records nothing; the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). */
public final class HttpMetricsBuilder {
    public HttpMetricsBuilder(PerfConfig config) {
    }

    public HttpMetricsBuilder setUrl(String url) { return this; }

    public HttpMetricsBuilder setHttpMethod(String method) { return this; }

    public HttpMetricsBuilder setRequestStartTime(long timeMicros) { return this; }
}
