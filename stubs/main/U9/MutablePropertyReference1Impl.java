package U9;

/** kotlin.jvm.internal.MutablePropertyReference1Impl under a made-up name. */
public class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public MutablePropertyReference1Impl(Class owner, String name, String signature, int flags) { super(owner, name, signature, flags); }
}
