package runtime;

/** kotlin.jvm.internal.PropertyReference1Impl under a made-up name (fill/FillProperties' and BrushConfigActions' property references; the owner a file facade). */
public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public PropertyReference(Class owner, String name, String signature) { super(owner, name, signature, 1); }
}
