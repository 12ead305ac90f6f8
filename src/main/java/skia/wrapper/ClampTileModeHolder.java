/*
 * A shared LazyNativeValue of kind 3, whose value comes from ClampTileModeGetter.INSTANCE through
 * the base constructor's kind switch.
 */
package skia.wrapper;

public final class ClampTileModeHolder extends LazyNativeValue {
    public static final ClampTileModeHolder instance;

    static {
        ClampTileModeGetter getter = ClampTileModeGetter.INSTANCE;
        instance = new ClampTileModeHolder(3);
    }

    public ClampTileModeHolder(int kind) {
        super(kind);
    }
}
