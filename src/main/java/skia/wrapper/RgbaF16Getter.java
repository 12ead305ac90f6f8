/*
 * Function0 over SkColorTypeKt.rgbaF16() that boxes its long result, with reference metadata
 * naming nativeGetRGBAF16. RgbaF16Holder stores its single INSTANCE.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkColorTypeKt;

public final class RgbaF16Getter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final RgbaF16Getter INSTANCE = new RgbaF16Getter(0, SkColorTypeKt.class, "nativeGetRGBAF16", "nativeGetRGBAF16()J", 1);

    public RgbaF16Getter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function0
    public final Object invoke() {
        return Long.valueOf(SkColorTypeKt.rgbaF16());
    }
}
