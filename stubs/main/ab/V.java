package ab;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/** kotlin-reflect's TypeUtils under its shrunk name (the member called here). */
public final class V {
    private V() {
    }

    /** makeNullableAsSpecified */
    public static X_2 g(v_2 type, boolean nullable) {
        return (X_2) (Object) TypeUtils.makeNullableAsSpecified((KotlinType) (Object) type, nullable);
    }
}
