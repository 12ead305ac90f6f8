package androidx.lifecycle;

/** androidx LifecycleObserver under its shrunk name (stubs/remap.txt maps it). */
public interface w_2 {
}
