/*
 * Wraps a ResponseHandler so each response first fills in metrics: time to response, status code,
 * and content length and type when available. It then logs the metrics and hands the response to
 * the wrapped handler. Because logging comes first, what the delegate does or throws is not part
 * of the logged metrics.
 */
package net.ixredor;

import app.perf.Timestamp;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import perfmetrics.HttpMetricsBuilder;

/**
 * {@link ResponseHandler} decorator that logs connection metrics to an
 * {@link HttpMetricsBuilder}.
 */
public final class MonitoredResponseHandler implements ResponseHandler {
    
    public final ResponseHandler delegate;
    public final Timestamp clock;
    public final HttpMetricsBuilder metrics;

    public MonitoredResponseHandler(ResponseHandler delegate, Timestamp clock, HttpMetricsBuilder metrics) {
        this.delegate = delegate;
        this.clock = clock;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        Timestamp clock = this.clock;
        HttpMetricsBuilder metrics = this.metrics;
        // Time to response is taken when handling starts, before the delegate runs.
        metrics.setTimeToResponse(clock.durationMicros());
        metrics.setResponseCode(response.getStatusLine().getStatusCode());
        Long contentLength = HttpResponseHeaders.getContentLength(response);
        // A null length or type from HttpResponseHeaders leaves that metric unset.
        if (contentLength != null) {
            metrics.setContentLength(contentLength);
        }
        String contentType = HttpResponseHeaders.getContentType(response);
        if (contentType != null) {
            metrics.setContentType(contentType);
        }
        metrics.log();
        // The delegate's result is returned unchanged; its exceptions propagate after the metrics
        // are already logged.
        return delegate.handleResponse(response);
    }
}
