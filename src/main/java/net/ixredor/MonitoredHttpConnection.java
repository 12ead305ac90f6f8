/*
 * Wraps an HttpURLConnection, forwarding calls while recording request and response details into
 * an HttpMetricsBuilder timed by a shared Timestamp. The first call to connect or to any response
 * accessor stamps the request start. The response accessors record method, code and content type.
 * getResponseCode and getResponseMessage also record a response-start time once. Body streams are
 * wrapped in monitored streams that share the same metrics and clock, while non-stream content
 * logs the metrics at once. IOExceptions from the connection are passed to ErrorReporter and
 * rethrown.
 */
package net.ixredor;

import app.perf.Timestamp;

import com.google.protobuf.GeneratedMessageLite;

import errors.ErrorReporter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.Logger2;

import perfmetrics.HttpMetricsBuilder;

import protos.ProtoFields;

/**
 * Delegate for an {@link HttpURLConnection} object, which logs various data
 * regarding the connection into an {@link HttpMetricsBuilder}.
 */
public final class MonitoredHttpConnection {

    public static final Logger2 logger = Logger2.getInstance();
    public final HttpURLConnection connection;
    public final Timestamp clock;
    public final HttpMetricsBuilder metrics;

    /**
     * -1 means not yet recorded; each field is set at most once, by whichever method reaches it
     * first.
     */
    public long requestStartMicros = -1L;
    public long responseStartMicros = -1L;

    public MonitoredHttpConnection(HttpURLConnection connection, Timestamp clock, HttpMetricsBuilder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.clock = clock;
        // The URL is recorded at construction, before any connection is made.
        this.metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        // This guard keeps the earliest start if connect follows a read or is called twice.
        if (requestStartMicros == -1L) {
            clock.recordNow();
            requestStartMicros = clock.wallTimeMicros;
            metrics.setRequestStartMicros(requestStartMicros);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            // Rethrowing after the report means callers still see the original failure.
            ErrorReporter.report(clock, metrics, metrics);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Timestamp clock = this.clock;
        recordRequestMethod();
        HttpURLConnection con = this.connection;
        // Read before the try, so an IOException here propagates without going through
        // ErrorReporter.
        int responseCode = con.getResponseCode();
        HttpMetricsBuilder metrics = this.metrics;
        metrics.setResponseCode(responseCode);
        Object ret;
        try {
            ret = con.getContent();
        } catch (IOException exc) {
            ErrorReporter.report(clock, metrics, metrics);
            throw exc;
        }
        // A stream body is handed to MonitoredInputStream along with the metrics; other content
        // gets its length and time to response recorded and logged here.
        if (ret instanceof InputStream) {
            metrics.setContentType(con.getContentType());
            return new MonitoredInputStream((InputStream) ret, metrics, clock);
        } else {
            metrics.setContentType(con.getContentType());
            metrics.setContentLength(con.getContentLength());
            long micros = clock.durationMicros();
            metrics.setTimeToResponse(micros);
            metrics.log();
            return ret;
        }
    }

    /**
     * Same flow as getContent(), but the accepted classes are passed to the connection.
     */
    public final Object getContent(Class[] arr) throws IOException {
        Timestamp clock = this.clock;
        recordRequestMethod();
        HttpURLConnection con = this.connection;
        int responseCode = con.getResponseCode();
        HttpMetricsBuilder metrics = this.metrics;
        metrics.setResponseCode(responseCode);
        Object o;
        try {
            o = con.getContent(arr);
        } catch (IOException exc) {
            ErrorReporter.report(clock, metrics, metrics);
            throw exc;
        }
        if (o instanceof InputStream) {
            metrics.setContentType(con.getContentType());
            return new MonitoredInputStream((InputStream) o, metrics, clock);
        } else {
            metrics.setContentType(con.getContentType());
            metrics.setContentLength(con.getContentLength());
            long micros = clock.durationMicros();
            metrics.setTimeToResponse(micros);
            metrics.log();
            return o;
        }
    }

    public final InputStream getErrorStream() {
        HttpURLConnection con = this.connection;
        HttpMetricsBuilder metrics = this.metrics;
        recordRequestMethod();
        try {
            // A failing response code is tolerated here; only a warning is logged and the error
            // stream is still returned.
            metrics.setResponseCode(con.getResponseCode());
        } catch (IOException exc) {
            logger.warn("IOException thrown trying to obtain the response code");
        }
        InputStream ret = con.getErrorStream();
        // A null error stream, meaning there is no error body, is returned as null without
        // wrapping.
        if (ret != null) {
            Timestamp clock = this.clock;
            ret = new MonitoredInputStream(ret, metrics, clock);
        }
        return ret;
    }

    public final InputStream getInputStream() throws IOException {
        Timestamp clock = this.clock;
        recordRequestMethod();
        HttpURLConnection con = this.connection;
        int responseCode = con.getResponseCode();
        HttpMetricsBuilder metrics = this.metrics;
        metrics.setResponseCode(responseCode);
        // Content type is recorded before getInputStream, so it is kept even when that call
        // throws.
        metrics.setContentType(con.getContentType());
        InputStream ret;
        try {
            ret = con.getInputStream();
        } catch (IOException exc) {
            ErrorReporter.report(clock, metrics, metrics);
            throw exc;
        }
        if (ret != null) {
            ret = new MonitoredInputStream(ret, metrics, clock);
        }
        return ret;
    }

    /**
     * Unlike the read methods, this does not stamp the request start or record the method.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timestamp clock = this.clock;
        HttpMetricsBuilder metrics = this.metrics;
        OutputStream ret;
        try {
            ret = connection.getOutputStream();
        } catch (IOException exc) {
            ErrorReporter.report(clock, metrics, metrics);
            throw exc;
        }
        if (ret != null) {
            ret = new MonitoredOutputStream(ret, metrics, clock);
        }
        return ret;
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        // the first response access records when the response was initiated
        if (this.responseStartMicros == -1L) {
            Timestamp clock = this.clock;
            // The stored value is the clock's elapsed duration, not a wall time; it goes to
            // responseStartMicros and to the proto timestamp field.
            long durationDeltaMicros = clock.durationMicros();
            this.responseStartMicros = durationDeltaMicros;
            HttpMetricsBuilder metrics3 = this.metrics;
            GeneratedMessageLite.Builder connectionMetrics = metrics3.builder;
            // Gives the protobuf lite builder its own mutable instance before the field is written
            // into it directly.
            connectionMetrics.copyOnWrite();
            ProtoFields.setTimestampMicros((ProtoFields) connectionMetrics.instance, durationDeltaMicros);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            ErrorReporter.report(clock, metrics, metrics);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection connection = this.connection;
        recordRequestMethod();
        // The same one-time response-start recording as getResponseCode.
        if (this.responseStartMicros == -1L) {
            Timestamp clock = this.clock;
            long durationDeltaMicros = clock.durationMicros();
            this.responseStartMicros = durationDeltaMicros;
            HttpMetricsBuilder metrics3 = this.metrics;
            GeneratedMessageLite.Builder connectionMetrics = metrics3.builder;
            connectionMetrics.copyOnWrite();
            ProtoFields.setTimestampMicros((ProtoFields) connectionMetrics.instance, durationDeltaMicros);
        }
        try {
            String ret = connection.getResponseMessage();
            // The code is also fetched so the metrics get it alongside the message.
            int responseCode = connection.getResponseCode();
            metrics.setResponseCode(responseCode);
            return ret;
        } catch (IOException e) {
            ErrorReporter.report(clock, metrics, metrics);
            throw e;
        }
    }

    /**
     * Besides the method, this stamps the request start on first use. When the method is null it
     * falls back to POST if output is enabled, otherwise GET.
     */
    public final void recordRequestMethod() {
        long requestStartMicros;
        if ((requestStartMicros = this.requestStartMicros) == -1L) {
            Timestamp clock = this.clock;
            clock.recordNow();
            requestStartMicros = this.requestStartMicros = clock.wallTimeMicros;
            metrics.setRequestStartMicros(requestStartMicros);
        }
        HttpURLConnection con = this.connection;
        String requestMethod = con.getRequestMethod();
        if (requestMethod != null) {
            metrics.setRequestMethod(requestMethod);
        } else if (con.getDoOutput()) {
            metrics.setRequestMethod("POST");
        } else {
            metrics.setRequestMethod("GET");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality, hashing and text all delegate to the wrapped connection.
        return connection.equals(other);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
