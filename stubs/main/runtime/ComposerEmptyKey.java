package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The class that R8 made of the Composer's Empty slot marker and StructuralEqualityPolicy (as app.sessions.coroutines.O_2), under a
 * made-up name: stubs/remap.txt maps it to java.lang.Object and reads defaultPolicy from Statics.
 */
public abstract class ComposerEmptyKey implements SnapshotMutationPolicy<Object> {
    public static final ComposerEmptyKey defaultPolicy = Statics.defaultPolicy;

    private ComposerEmptyKey() {
    }

    public static final class Statics {
        public static final ComposerEmptyKey defaultPolicy = (ComposerEmptyKey) (Object) androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    }
}
