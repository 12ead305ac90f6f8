package Qa;

/** kotlin-reflect's MethodSignatureMappingKt under its shrunk name (the member called here). */
public final class e_2 {
    private e_2() {
    }

    /** computeJvmSignature */
    public static String c(Object descriptor) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature((kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor) descriptor);
    }
}
