package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * Stand-in for the measurement interpreter's array value under its shrunk name, a sparse array: u = its length,
 * x = its set indices in order, B = whether an index is set, v = the element at an index, A = set one.
 */
public final class d_2 implements n_2 {
    private final TreeMap<Integer, n_2> elements = new TreeMap<>();
    private int length;

    public int u() {
        return length;
    }

    public Iterator<Integer> x() {
        return elements.keySet().iterator();
    }

    public boolean B(int index) {
        return elements.containsKey(index);
    }

    public n_2 v(int index) {
        return elements.get(index);
    }

    public void A(int index, n_2 value) {
        elements.put(index, value);
        length = Math.max(length, index + 1);
    }

    @Override
    public Boolean m() {
        return true;
    }
}
