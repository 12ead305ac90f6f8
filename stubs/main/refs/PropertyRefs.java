package refs;

/**
 * kotlin.jvm.internal.Reflection.property1 of a new property reference, under a made-up name
 * (fill/FillProperties); factory is the reflection factory that the caller holds (runtime.PropertyHost.factory, a runtime.PropertyFactory).
 */
public final class PropertyRefs {
    private PropertyRefs() {
    }

    public static reflect.PropertyDescriptor property(Class owner, String name, String signature, int flags, Object factory) {
        return (reflect.PropertyDescriptor) kotlin.jvm.internal.Reflection.property1(new runtime.PropertyReference(owner, name, signature, flags));
    }
}
