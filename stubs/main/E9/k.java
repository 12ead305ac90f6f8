package E9;

/** kotlin.Pair under its shrunk name: a = first, b = second. Compile-only: stubs/remap.txt maps it onto kotlin.Pair. */
public final class k {
    public final Object a;
    public final Object b;

    public k(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
