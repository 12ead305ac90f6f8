package app.lang.internal;

/** kotlin.jvm.internal.Ref.ObjectRef under a made-up name (stubs/remap.txt maps it): element. */
public final class ObjectRef {
    public Object element;
}
