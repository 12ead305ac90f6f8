package androidx.lifecycle;

/** androidx.lifecycle.LifecycleCoroutineScope under its shrunk name (stubs/remap.txt maps it). */
public abstract class s_2 extends LifecycleCoroutineScope {
}
