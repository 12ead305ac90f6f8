package E9;

/** kotlin.Pair under its shrunk name: a = first, b = second. */
public final class k {
    public final Object a;
    public final Object b;

    public k(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    public kotlin.Pair<Object, Object> toPair() { return new kotlin.Pair<>(a, b); }

    public static kotlin.Pair<?, ?>[] toPairs(k[] pairs) {
        kotlin.Pair<?, ?>[] out = new kotlin.Pair<?, ?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) out[i] = pairs[i].toPair();
        return out;
    }

    @Override public boolean equals(Object o) { return o instanceof k && toPair().equals(((k) o).toPair()); }
    @Override public int hashCode() { return toPair().hashCode(); }
    @Override public String toString() { return toPair().toString(); }
}
