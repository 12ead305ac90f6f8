/*
 * A shared LazyNativeValue of kind 0, which falls to the base constructor's default branch and so
 * uses PremulAlphaGetter.
 */
package skia.wrapper;

public final class PremulAlphaHolder extends LazyNativeValue {
    public static final PremulAlphaHolder instance;

    static {
        PremulAlphaGetter getter = PremulAlphaGetter.INSTANCE;
        instance = new PremulAlphaHolder(0);
    }

    public PremulAlphaHolder(int kind) {
        super(kind);
    }
}
