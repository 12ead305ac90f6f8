/*
 * Function0 over SkSamplingOptionsKt.nearest() that boxes its long result. Its reference metadata
 * names nativeCreateNearestFilterSamplingOptions. NearestSamplingHolder stores the single
 * INSTANCE, and Canvas2.drawImage reads such holders as sampling options.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkSamplingOptionsKt;

public final class NearestSamplingGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final NearestSamplingGetter INSTANCE = new NearestSamplingGetter(0, SkSamplingOptionsKt.class, "nativeCreateNearestFilterSamplingOptions", "nativeCreateNearestFilterSamplingOptions()J", 1);

    public NearestSamplingGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function0
    public final Object invoke() {
        return Long.valueOf(SkSamplingOptionsKt.nearest());
    }
}
