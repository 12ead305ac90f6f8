package app.sessions.coroutines;

/** androidx.compose.runtime.StructuralEqualityPolicy under a made-up name: INSTANCE = the library's structural equality policy. */
public final class StructuralEqualityPolicy {
    public static final androidx.compose.runtime.SnapshotMutationPolicy INSTANCE = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
}
