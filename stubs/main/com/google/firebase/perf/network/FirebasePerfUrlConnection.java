package com.google.firebase.perf.network;

/** Stand-in (Firebase Performance, not served here): connections are not instrumented. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
