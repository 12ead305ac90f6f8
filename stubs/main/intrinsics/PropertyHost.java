package intrinsics;

/** kotlin.jvm.internal.Reflection under a made-up name: INSTANCE.create = property1. */
public final class PropertyHost {
    public static final PropertyHost INSTANCE = new PropertyHost();

    @SuppressWarnings("unchecked")
    public <T> T create(kotlin.jvm.internal.PropertyReference1 reference) { return (T) kotlin.jvm.internal.Reflection.property1(reference); }
}
