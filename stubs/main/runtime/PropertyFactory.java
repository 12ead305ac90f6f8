package runtime;

/** kotlin.jvm.internal.ReflectionFactory under a made-up name (runtime.PropertyHost.factory): property = property1, classReference = getOrCreateKotlinClass. */
public class PropertyFactory {
    public reflect.PropertyDescriptor property(kotlin.jvm.internal.PropertyReference1 reference) { return (reflect.PropertyDescriptor) kotlin.jvm.internal.Reflection.property1(reference); }

    public kotlin.reflect.KClass classReference(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
