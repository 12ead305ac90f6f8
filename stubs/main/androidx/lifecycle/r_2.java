package androidx.lifecycle;

/** androidx Lifecycle.State under its shrunk name (stubs/remap.txt maps it). */
public enum r_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
