package runtime;

/** The structural equality policy of androidx.compose.runtime under a made-up name. */
public final class SnapshotMutationPolicy {
    public static final androidx.compose.runtime.SnapshotMutationPolicy structuralEquality = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
}
