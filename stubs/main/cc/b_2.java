package cc;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/** kotlin-reflect's CapturedTypeConstructorKt under its shrunk name (the member called here). */
public final class b_2 {
    private b_2() {
    }

    /** wrapWithCapturingSubstitution, approximating */
    public static Object P(Object substitution) {
        return CapturedTypeConstructorKt.wrapWithCapturingSubstitution((TypeSubstitution) substitution, true);
    }
}
