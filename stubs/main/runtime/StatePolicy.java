package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The type the code gives both the structural equality policy (instance) and the Composer's Empty marker
 * (ComposerEmpty.EMPTY), as O_2 in the shrunk names: stubs/remap.txt maps it to java.lang.Object and reads instance
 * from Statics, so each stays the library's own object.
 */
public abstract class StatePolicy implements SnapshotMutationPolicy<Object> {
    public static final StatePolicy instance = Statics.instance;

    private StatePolicy() {
    }

    public static final class Statics {
        public static final StatePolicy instance = (StatePolicy) (Object) androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    }
}
