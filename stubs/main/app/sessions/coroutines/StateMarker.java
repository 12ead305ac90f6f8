package app.sessions.coroutines;

/** androidx.compose.runtime's structuralEqualityPolicy under a made-up name: STRUCTURAL_POLICY. */
public final class StateMarker {
    public static final androidx.compose.runtime.SnapshotMutationPolicy STRUCTURAL_POLICY = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
}
