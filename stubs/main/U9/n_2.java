package U9;

/** kotlin.jvm.internal.MutablePropertyReference1Impl under its shrunk name. */
public class n_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public n_2(Class owner, String name, String signature, int flags) { super(owner, name, signature, flags); }
}
