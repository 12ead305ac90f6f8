package skia.wrapper;

public final class Rgba8888Holder extends LazyNativeValue {
    /**
     * One shared instance whose value comes from Rgba8888Getter.
     */
    public static final Rgba8888Holder instance = new Rgba8888Holder(1, Rgba8888Getter.INSTANCE);

    public Rgba8888Holder(int kind, T9.a_2 getter) {
        super(kind, getter);
    }
}
