package Na;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * kotlin-reflect's capturing substitution (the DelegatedTypeSubstitution that wrapWithCapturingSubstitution makes) under its
 * shrunk name: hands on to the one the library makes of the substitution.
 */
public final class d_2 extends ab.P_2 {
    private final TypeSubstitution real;

    /**
     * kind is ignored: the library is always asked to wrap with approximation on, so
     * approximateContravariantCapturedTypes answers true for any kind passed.
     */
    public d_2(ab.P_2 substitution, int kind) {
        real = CapturedTypeConstructorKt.wrapWithCapturingSubstitution((TypeSubstitution) (Object) substitution, true);
    }

    public TypeProjection get(KotlinType key) {
        return real.get(key);
    }

    public KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        return real.prepareTopLevelType(topLevelType, position);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    public boolean approximateCapturedTypes() {
        return real.approximateCapturedTypes();
    }

    public boolean approximateContravariantCapturedTypes() {
        return real.approximateContravariantCapturedTypes();
    }

    public Annotations filterAnnotations(Annotations annotations) {
        return real.filterAnnotations(annotations);
    }
}
