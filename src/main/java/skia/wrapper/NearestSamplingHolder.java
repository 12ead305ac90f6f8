package skia.wrapper;

public final class NearestSamplingHolder extends LazyNativeValue {
    /**
     * One shared instance whose value comes from NearestSamplingGetter through the kind-2
     * constructor.
     */
    public static final NearestSamplingHolder nearest = new NearestSamplingHolder(2, NearestSamplingGetter.INSTANCE);

    public NearestSamplingHolder(int kind, T9.a_2 getter) {
        super(kind, getter);
    }
}
