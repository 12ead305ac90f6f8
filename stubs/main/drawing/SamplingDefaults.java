package drawing;

/** skia.wrapper.LinearSamplingHolder under the name altezo/image/ktx/Copy.kt gives it: stubs/remap.txt maps it. */
public class SamplingDefaults extends skia.wrapper.LazyNativeValue {
    /** instance */
    public static SamplingDefaults Default;
    /** getNativeValue */
    public long nativePtr;

    SamplingDefaults() {
        super(0);
    }
}
