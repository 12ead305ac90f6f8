package util;

/**
 * Library functions under a made-up holder name: fromFieldSignature = kotlin-reflect's MemberSignature.fromJvmMemberSignature;
 * maxAllowedForSize and createConstraints = androidx.compose.ui.unit.ConstraintsKt's (a Constraints' packed long).
 */
public final class MathUtils {
    public static kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature fromFieldSignature(
            kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature signature) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature.Companion.fromJvmMemberSignature(signature);
    }

    private static final java.lang.invoke.MethodHandle MAX_ALLOWED = remap.Jvm.find(androidx.compose.ui.unit.ConstraintsKt.class,
            "access$maxAllowedForSize", int.class, int.class);

    public static int maxAllowedForSize(int size) {
        return (Integer) remap.Jvm.call(MAX_ALLOWED, size);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
