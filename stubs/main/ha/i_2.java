package ha;

/** kotlin-reflect's KotlinBuiltIns under its shrunk name (the member called here). */
public final class i_2 {
    private i_2() {
    }

    /** isBuiltIn */
    public static boolean z(Object descriptor) {
        return kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) descriptor);
    }
}
