package ta;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.jvm.functions.Function1;

/** The predicates that kotlin-reflect's special built-in members search the overridden descriptors with, under a shrunk name. */
public final class d_2 {
    /** A built-in special property. */
    public static final Function1<Object, Boolean> d = it -> ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName((CallableMemberDescriptor) it);
    /** A built-in special property, an accessor counting as its property. */
    public static final Function1<Object, Boolean> f = it -> ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(DescriptorUtilsKt.getPropertyIfAccessor((CallableMemberDescriptor) it));
    /** A built-in function with another name in the JVM. */
    public static final Function1<Object, Boolean> g = it -> it instanceof SimpleFunctionDescriptor && BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm((SimpleFunctionDescriptor) it);
    /** A built-in function with a special generic signature. */
    public static final Function1<Object, Boolean> h = it -> KotlinBuiltIns.isBuiltIn((CallableMemberDescriptor) it) && BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo((CallableMemberDescriptor) it) != null;

    private d_2() {
    }
}
