package U9;

import kotlin.jvm.internal.Reflection;

/** kotlin.jvm.internal.ReflectionFactory under its shrunk name: each call goes through kotlin.jvm.internal.Reflection. */
public final class B_2 {
    /** getOrCreateKotlinClass */
    public kotlin.reflect.KClass b(Class type) { return Reflection.getOrCreateKotlinClass(type); }

    /** mutableProperty1 */
    @SuppressWarnings("unchecked")
    public <T> T e(kotlin.jvm.internal.MutablePropertyReference1 reference) { return (T) Reflection.mutableProperty1(reference); }

    /** property1 */
    @SuppressWarnings("unchecked")
    public <T> T g(kotlin.jvm.internal.PropertyReference1 reference) { return (T) Reflection.property1(reference); }
}
