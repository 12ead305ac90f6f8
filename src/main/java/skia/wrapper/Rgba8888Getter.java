package skia.wrapper;

import com.dalnono.skia.core.SkColorTypeKt;

/**
 * A function reference to SkColorTypeKt's native RGBA8888 getter, with arity 0.
 */
public final class Rgba8888Getter extends U9.i_2 implements T9.a_2 {
    public static final Rgba8888Getter INSTANCE = new Rgba8888Getter(0, SkColorTypeKt.class, "nativeGetRGBA8888", "nativeGetRGBA8888()J", 1);

    public Rgba8888Getter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // T9.a_2
    public final Object invoke() {
        // Boxes the native long for LazyNativeValue.
        return Long.valueOf(SkColorTypeKt.a());
    }
}
