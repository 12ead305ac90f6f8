package skia.wrapper;

import com.dalnono.skia.core.SkSamplingOptionsKt;

/**
 * A function reference to SkSamplingOptionsKt's native nearest sampling factory, with arity 0.
 */
public final class NearestSamplingGetter extends U9.i_2 implements T9.a_2 {
    public static final NearestSamplingGetter INSTANCE = new NearestSamplingGetter(0, SkSamplingOptionsKt.class, "nativeCreateNearestFilterSamplingOptions", "nativeCreateNearestFilterSamplingOptions()J", 1);

    public NearestSamplingGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // T9.a_2
    public final Object invoke() {
        // Each call creates new native sampling options and returns them boxed.
        return Long.valueOf(SkSamplingOptionsKt.b());
    }
}
