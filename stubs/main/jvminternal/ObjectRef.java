package jvminternal;

/** kotlin.jvm.internal.Ref.ObjectRef under a made-up name (stubs/remap.txt maps it): compile-only. */
public final class ObjectRef {
    public Object element;
}
