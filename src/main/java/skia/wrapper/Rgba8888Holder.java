/*
 * A shared LazyNativeValue of kind 1 holding the long that Rgba8888Getter.INSTANCE returns.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

public final class Rgba8888Holder extends LazyNativeValue {
    public static final Rgba8888Holder instance = new Rgba8888Holder(1, Rgba8888Getter.INSTANCE);

    public Rgba8888Holder(int kind, Function0 getter) {
        super(kind, getter);
    }
}
