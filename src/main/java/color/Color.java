package color;

import app.color.ARGBColor;

/**
 * The palette's name for an ARGB colour value: the same value as ARGBColor (equal when the ints
 * are equal), so palette entries and picked colours compare equal.
 */
public final class Color extends ARGBColor {
    public Color(int argb) {
        super(argb);
    }
}
