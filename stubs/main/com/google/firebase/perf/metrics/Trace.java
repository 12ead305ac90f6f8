package com.google.firebase.perf.metrics;

/** Stand-in for Firebase Performance's Trace (Firebase Performance is not served): keeps its name, attributes and metrics, and sends nothing. */
public class Trace {
    public final String d;
    public final java.util.HashMap attributes = new java.util.HashMap();
    public final java.util.HashMap metrics = new java.util.HashMap();
    public boolean started;

    public Trace(String name, Object transport, Object clock, Object gauges) {
        this.d = name;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void putMetric(String name, long value) {
        metrics.put(name, value);
    }
}
