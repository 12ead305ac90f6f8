/*
 * Function0 over SkColorTypeKt.rgba8888() that boxes its long result, with reference metadata
 * naming nativeGetRGBA8888. Rgba8888Holder stores its single INSTANCE.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkColorTypeKt;

public final class Rgba8888Getter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final Rgba8888Getter INSTANCE = new Rgba8888Getter(0, SkColorTypeKt.class, "nativeGetRGBA8888", "nativeGetRGBA8888()J", 1);

    public Rgba8888Getter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function0
    public final Object invoke() {
        return Long.valueOf(SkColorTypeKt.rgba8888());
    }
}
