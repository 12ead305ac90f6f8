/*
 * Function0 over SkSamplingOptionsKt.linear() that boxes its long result. Its reference metadata
 * names nativeCreateLinearFilterSamplingOptions. LinearSamplingHolder stores the single INSTANCE,
 * and Canvas2.drawImage reads such holders as sampling options.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkSamplingOptionsKt;

public final class LinearSamplingGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final LinearSamplingGetter INSTANCE = new LinearSamplingGetter(0, SkSamplingOptionsKt.class, "nativeCreateLinearFilterSamplingOptions", "nativeCreateLinearFilterSamplingOptions()J", 1);

    public LinearSamplingGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function0
    public final Object invoke() {
        return Long.valueOf(SkSamplingOptionsKt.linear());
    }
}
