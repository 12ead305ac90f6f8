package ab;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/** kotlin-reflect's TypeSubstitutor under its shrunk name: made of a substitution (TypeSubstitutor.create), g = safeSubstitute. */
public final class S {
    private final TypeSubstitutor substitutor;

    public S(Object substitution) {
        substitutor = TypeSubstitutor.create((TypeSubstitution) substitution);
    }

    public v_2 g(v_2 type, Y_2 variance) {
        return (v_2) (Object) substitutor.safeSubstitute((KotlinType) (Object) type, (Variance) (Object) variance);
    }
}
