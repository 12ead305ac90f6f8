/*
 * Function0 over SkAlphaTypeKt.a() that boxes its long result, with reference metadata naming
 * nativeGetPremul. Any LazyNativeValue kind other than 3 stores its INSTANCE.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkAlphaTypeKt;

public final class PremulAlphaGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final PremulAlphaGetter INSTANCE = new PremulAlphaGetter(0, SkAlphaTypeKt.class, "nativeGetPremul", "nativeGetPremul()J", 1);

    public PremulAlphaGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function0
    public final Object invoke() {
        return Long.valueOf(SkAlphaTypeKt.a());
    }
}
