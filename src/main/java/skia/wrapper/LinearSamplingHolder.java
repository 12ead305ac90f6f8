package skia.wrapper;

public final class LinearSamplingHolder extends LazyNativeValue {
    /**
     * One shared instance whose value comes from LinearSamplingGetter through the kind-2
     * constructor.
     */
    public static final LinearSamplingHolder instance = new LinearSamplingHolder(2, LinearSamplingGetter.INSTANCE);

    public LinearSamplingHolder(int kind, T9.a_2 getter) {
        super(kind, getter);
    }
}
