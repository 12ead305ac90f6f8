package decoding;

/** Coil's ExifUtils under a made-up name, for the paint that draws a turned or mirrored bitmap (private there: read by reflection). */
public final class BitmapDecoding {
    public static final android.graphics.Paint paint = paint();

    private static android.graphics.Paint paint() {
        try {
            java.lang.reflect.Field field = coil3.decode.ExifUtils.class.getDeclaredField("paint");
            field.setAccessible(true);
            return (android.graphics.Paint) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ExifUtils.paint", e);
        }
    }
}
