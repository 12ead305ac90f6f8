package runtime;

/** kotlin.jvm.internal.PropertyReference1Impl under a made-up name (built as owner, name, signature; the owner a file facade). */
public class PropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature) { super(owner, name, signature, 1); }
}
