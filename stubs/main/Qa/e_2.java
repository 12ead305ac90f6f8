package Qa;

/** kotlin-reflect's MethodSignatureMappingKt under its shrunk name (the member called here). */
public final class e_2 {
    private e_2() {
    }

    /** computeJvmSignature */
    public static String c(Object descriptor) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature((kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor) descriptor);
    }

    /** getPropertyIfAccessor */
    public static ka.c_2 k(Object descriptor) {
        return (ka.c_2) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getPropertyIfAccessor((kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) descriptor);
    }

    /** firstOverridden, over the overridden descriptors themselves */
    public static ka.c_2 b(Object descriptor, kotlin.jvm.functions.Function1 predicate) {
        return (ka.c_2) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.firstOverridden((kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) descriptor, false, predicate);
    }

    /** getFqNameSafe */
    public static Object g(Object descriptor) {
        return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getFqNameSafe((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) descriptor);
    }
}
