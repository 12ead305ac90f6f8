package app.sessions.coroutines;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** androidx.compose.runtime.StructuralEqualityPolicy under its shrunk name: f = the instance (the library's own, behind). */
public final class O_2 implements SnapshotMutationPolicy<Object> {
    public static final O_2 f = new O_2();

    private final SnapshotMutationPolicy<Object> real = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    private O_2() {
    }

    @Override public boolean equivalent(Object a, Object b) { return real.equivalent(a, b); }
    @Override public Object merge(Object previous, Object current, Object applied) { return real.merge(previous, current, applied); }
}
