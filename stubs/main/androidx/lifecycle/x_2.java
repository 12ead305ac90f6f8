package androidx.lifecycle;

/** androidx.lifecycle.LifecycleOwner under its shrunk name (stubs/remap.txt maps it). */
public interface x_2 extends LifecycleOwner {
}
