/*
 * Exposes SkTileModeKt.a() as a no-argument function that returns its long boxed, with reference
 * metadata naming nativeGetClampTileMode. LazyNativeValue kind 3 stores its single INSTANCE.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkTileModeKt;

public final class ClampTileModeGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final ClampTileModeGetter INSTANCE = new ClampTileModeGetter(0, SkTileModeKt.class, "nativeGetClampTileMode", "nativeGetClampTileMode()J", 1);

    public ClampTileModeGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function0
    public final Object invoke() {
        return Long.valueOf(SkTileModeKt.a());
    }
}
