package com.google.android.gms.internal.measurement;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Firebase Measurement's event message (not served) under its shrunk name: t() = name,
 * u() = parameters, r() = a new builder, f() = a builder from this event; z/x/v set the name, clear
 * and add the parameters of a builder's event. toByteArray/mergeFrom keep it in a Parcel's bytes.
 */
public final class d1_2 {
    String name;
    final ArrayList<g1_2> params = new ArrayList<>();

    public String t() {
        return name;
    }

    public List<g1_2> u() {
        return params;
    }

    public static c1_2 r() {
        return new c1_2(new d1_2());
    }

    public c1_2 f() {
        d1_2 copy = new d1_2();
        copy.name = name;
        copy.params.addAll(params);
        return new c1_2(copy);
    }

    public static void z(d1_2 event, String name) {
        event.name = name;
    }

    public static void x(d1_2 event) {
        event.params.clear();
    }

    public static void v(d1_2 event, Iterable<?> params) {
        for (Object param : params) {
            event.params.add((g1_2) param);
        }
    }

    public byte[] toByteArray() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(name);
            parcel.writeInt(params.size());
            for (g1_2 param : params) {
                parcel.writeString(param.name);
                parcel.writeValue(param.value);
            }
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    void mergeFrom(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            name = parcel.readString();
            for (int i = parcel.readInt(); i > 0; i--) {
                params.add(new g1_2(parcel.readString(), parcel.readValue(d1_2.class.getClassLoader())));
            }
        } finally {
            parcel.recycle();
        }
    }
}
