/*
 * A shared LazyNativeValue of kind 1 holding the long that RgbaF16Getter.INSTANCE returns.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

public final class RgbaF16Holder extends LazyNativeValue {
    public static final RgbaF16Holder instance = new RgbaF16Holder(1, RgbaF16Getter.INSTANCE);

    public RgbaF16Holder(int kind, Function0 getter) {
        super(kind, getter);
    }
}
