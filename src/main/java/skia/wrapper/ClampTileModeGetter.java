package skia.wrapper;

import com.dalnono.skia.core.SkTileModeKt;

/**
 * A function reference to SkTileModeKt's native clamp getter, with arity 0 and the name and JNI
 * signature given.
 */
public final class ClampTileModeGetter extends U9.i_2 implements T9.a_2 {
    public static final ClampTileModeGetter INSTANCE = new ClampTileModeGetter(0, SkTileModeKt.class, "nativeGetClampTileMode", "nativeGetClampTileMode()J", 1);

    public ClampTileModeGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // T9.a_2
    public final Object invoke() {
        // Boxes the native long so it can be read through getNativeValue.
        return Long.valueOf(SkTileModeKt.a());
    }
}
