package hsvcolor;

/**
 * A colour as hue (0..360), saturation and value (0..1), packed into one long (the Compose colour
 * picker's state, app.color.ColorState and colorsource.ColorSource): hue in bits 32..47,
 * saturation in 16..31, value in 0..15, each scaled to 0..65535.
 */
public final class HsvColor {
    static final float SCALE = 65535f;

    public final long packedValue;

    public HsvColor(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float hue, float saturation, float value) {
        if (!(0f <= hue && hue <= 360f && 0f <= saturation && saturation <= 1f && 0f <= value && value <= 1f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return ((long) Math.round(hue / 360f * SCALE) << 32) | ((long) Math.round(saturation * SCALE) << 16) | Math.round(value * SCALE);
    }

    public static float getHue(long packed) {
        return 360f * ((packed >>> 32) & 0xFFFF) / SCALE;
    }

    public static float getSaturation(long packed) {
        return ((packed >>> 16) & 0xFFFF) / SCALE;
    }

    public static float getValue(long packed) {
        return (packed & 0xFFFF) / SCALE;
    }

    /** copy(hue, saturation, value): a set bit of mask (1 hue, 2 saturation, 4 value) keeps that part of packed. */
    public static long copy(long packed, float hue, float saturation, float value, int mask) {
        return pack((mask & 1) != 0 ? getHue(packed) : hue, (mask & 2) != 0 ? getSaturation(packed) : saturation,
                (mask & 4) != 0 ? getValue(packed) : value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HsvColor && ((HsvColor) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
