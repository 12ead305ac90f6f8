/*
 * Setters only store values; unlike Firebase's builder, nothing sends a metric.
 */
package app.perf;

/** Stand-in: Firebase Performance's network request metric (not served): the values it records. */
public final class HttpMetricsBuilder {
    public final PerfConfig config;
    public String url;
    public String httpMethod;
    public long requestStartTime;
    public int responseCode;
    public long timeToResponseCompleted;
    public boolean failed;

    public HttpMetricsBuilder(PerfConfig config) {
        this.config = config;
    }

    public HttpMetricsBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpMetricsBuilder setHttpMethod(String method) {
        this.httpMethod = method;
        return this;
    }

    public HttpMetricsBuilder setRequestStartTime(long micros) {
        this.requestStartTime = micros;
        return this;
    }
}
