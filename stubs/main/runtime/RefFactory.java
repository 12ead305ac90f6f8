package runtime;

/** kotlin.jvm.internal.ReflectionFactory under a made-up name: property hands on to Reflection.property1. */
public class RefFactory extends kotlin.jvm.internal.ReflectionFactory {
    public kotlin.reflect.KProperty1 property(kotlin.jvm.internal.PropertyReference1 reference) { return kotlin.jvm.internal.Reflection.property1(reference); }
}
