package graphics;

/** androidx.compose.ui.graphics.Color's constants under a made-up name, packed: BLACK = Color.Black. */
public final class ColorValues {
    public static final long BLACK = u0.v_2.b;

    private ColorValues() {
    }

    /** Color.Transparent packed, under the name ComposeUtils reads (ColorValue.transparent, stubs/remap.txt) */
    public static final long transparent = 0L;
}
