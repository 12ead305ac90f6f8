package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** androidx.compose.runtime's snapshot policies under a made-up name: structuralEqualityPolicy, neverEqualPolicy. */
public final class RuntimeMarker {
    public static final SnapshotMutationPolicy structuralPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy neverEqualPolicy = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
}
