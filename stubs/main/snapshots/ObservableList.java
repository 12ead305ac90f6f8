package snapshots;

/** androidx.compose.runtime.snapshots.SnapshotStateList under a made-up name (stubs/remap.txt maps it): contains. */
public abstract class ObservableList {
    public abstract boolean contains(Object element);
}
