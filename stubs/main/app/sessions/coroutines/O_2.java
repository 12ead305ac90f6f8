package app.sessions.coroutines;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The class that R8 made of two library singletons: androidx.compose.runtime.StructuralEqualityPolicy (f = the instance) and
 * the Composer's Empty slot marker (a0.l.a); the code types both as O_2. stubs/remap.txt maps O_2 to java.lang.Object and
 * reads f from Statics, so each stays the library's own object: f is the library's structural policy, a0.l.a its Empty.
 */
public abstract class O_2 implements SnapshotMutationPolicy<Object> {
    public static final O_2 f = Statics.f;

    private O_2() {
    }

    public static final class Statics {
        public static final O_2 f = (O_2) (Object) androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    }
}
