package ab;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;

/** kotlin-reflect's TypeConstructorSubstitution.Companion under its shrunk name: b is the companion, f = create(constructor, arguments). */
public final class L_2 {
    public static final L_2 b = new L_2();

    private L_2() {
    }

    public Object f(TypeConstructor constructor, java.util.List arguments) {
        return TypeConstructorSubstitution.Companion.create((kotlin.reflect.jvm.internal.impl.types.TypeConstructor) (Object) constructor, arguments);
    }
}
