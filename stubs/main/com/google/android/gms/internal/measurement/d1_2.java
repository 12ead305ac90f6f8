package com.google.android.gms.internal.measurement;

/** Firebase Measurement's event proto under its shrunk name (not served): the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public abstract class d1_2 {
    /** name */
    public abstract String t();

    /** params */
    public abstract java.util.List<?> u();

    /** toBuilder */
    public abstract Object f();

    /** newBuilder */
    public static Object r() { throw new UnsupportedOperationException("Firebase Measurement is not served here"); }

    /** setName */
    public static void z(d1_2 event, String name) { throw new UnsupportedOperationException("Firebase Measurement is not served here"); }

    /** clearParams */
    public static void x(d1_2 event) { throw new UnsupportedOperationException("Firebase Measurement is not served here"); }

    /** addAllParams */
    public static void v(d1_2 event, java.util.List<?> params) { throw new UnsupportedOperationException("Firebase Measurement is not served here"); }
}
