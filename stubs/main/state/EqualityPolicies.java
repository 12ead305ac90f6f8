package state;

/** androidx.compose.runtime's structural equality policy under a made-up name. */
public final class EqualityPolicies {
    public static final androidx.compose.runtime.SnapshotMutationPolicy DEFAULT = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
}
