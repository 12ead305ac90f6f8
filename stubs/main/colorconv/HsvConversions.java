package colorconv;

/** Compose's Color.hsv(hue, saturation, value) under a made-up name: the opaque colour (a packed Compose colour). */
public final class HsvConversions {
    public static long hsvToRgb(float hue, float saturation, float value) {
        return u0.N_2.c(android.graphics.Color.HSVToColor(new float[] {hue, saturation, value}));
    }
}
