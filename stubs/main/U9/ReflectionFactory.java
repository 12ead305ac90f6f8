package U9;

/** kotlin.jvm.internal.ReflectionFactory under a made-up name: each call goes through kotlin.jvm.internal.Reflection. */
public final class ReflectionFactory {
    @SuppressWarnings("unchecked")
    public <T> T mutableProperty1(kotlin.jvm.internal.MutablePropertyReference1 reference) { return (T) kotlin.jvm.internal.Reflection.mutableProperty1(reference); }
}
