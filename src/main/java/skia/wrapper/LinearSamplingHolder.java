/*
 * A shared LazyNativeValue holding the long from SkSamplingOptionsKt.linear(), built with kind 2
 * and LinearSamplingGetter.INSTANCE. Canvas2.drawImage accepts it.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

public final class LinearSamplingHolder extends LazyNativeValue {
    public static final LinearSamplingHolder instance = new LinearSamplingHolder(2, LinearSamplingGetter.INSTANCE);

    public LinearSamplingHolder(int kind, Function0 getter) {
        super(kind, getter);
    }
}
