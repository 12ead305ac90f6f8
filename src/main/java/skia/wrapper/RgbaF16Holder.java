package skia.wrapper;

public final class RgbaF16Holder extends LazyNativeValue {
    /**
     * One shared instance whose value comes from RgbaF16Getter.
     */
    public static final RgbaF16Holder instance = new RgbaF16Holder(1, RgbaF16Getter.INSTANCE);

    public RgbaF16Holder(int kind, T9.a_2 getter) {
        super(kind, getter);
    }
}
