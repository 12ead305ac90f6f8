package U9;

/** kotlin.jvm.internal.PropertyReference1Impl under its shrunk name (built as owner, name, signature; the owner a file facade). */
public class s_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public s_2(Class owner, String name, String signature) { super(owner, name, signature, 1); }
}
