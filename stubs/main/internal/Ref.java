package internal;

/** kotlin.jvm.internal.Ref.ObjectRef under a made-up name (stubs/remap.txt maps it): element. */
public final class Ref {
    public Object element;
}
