package E0;

/** Library functions that R8 merged into one holder (E0.d_2). */
public final class d_2 {
    /** androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result) */
    public static void H(androidx.fragment.app.Fragment fragment, String requestKey, android.os.Bundle result) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** kotlin.jvm.JvmClassMappingKt.getKotlinClass */
    public static kotlin.reflect.KClass y(Class type) { return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type); }
}
