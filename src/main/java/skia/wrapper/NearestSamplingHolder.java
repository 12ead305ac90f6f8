/*
 * A shared LazyNativeValue, kept in a field named nearest, holding the long from
 * SkSamplingOptionsKt.nearest(), built with kind 2.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

public final class NearestSamplingHolder extends LazyNativeValue {
    public static final NearestSamplingHolder nearest = new NearestSamplingHolder(2, NearestSamplingGetter.INSTANCE);

    public NearestSamplingHolder(int kind, Function0 getter) {
        super(kind, getter);
    }
}
