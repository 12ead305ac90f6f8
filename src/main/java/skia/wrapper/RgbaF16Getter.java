package skia.wrapper;

import com.dalnono.skia.core.SkColorTypeKt;

/**
 * A function reference to SkColorTypeKt's native RGBA F16 getter, with arity 0.
 */
public final class RgbaF16Getter extends U9.i_2 implements T9.a_2 {
    public static final RgbaF16Getter INSTANCE = new RgbaF16Getter(0, SkColorTypeKt.class, "nativeGetRGBAF16", "nativeGetRGBAF16()J", 1);

    public RgbaF16Getter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // T9.a_2
    public final Object invoke() {
        // Boxes the native long for LazyNativeValue.
        return Long.valueOf(SkColorTypeKt.b());
    }
}
