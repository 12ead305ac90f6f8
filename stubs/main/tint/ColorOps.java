package tint;

/** Stand-in for androidx.compose.ui.graphics Color.copy $default (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): no behaviour. */
public final class ColorOps {
    public static long copyWithAlpha(long color, float alpha, float red, float green, float blue, int mask) {
        throw new UnsupportedOperationException("copyWithAlpha");
    }
}
