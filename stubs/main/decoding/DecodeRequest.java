package decoding;

/**
 * Coil's BitmapFactoryDecoder under a made-up name: a wrapper of one, giving its options, its image
 * source and its EXIF policy (private in the library: read by reflection). The policy's kind is 0
 * for RESPECT_PERFORMANCE (EXIF read for JPEG, WebP and HEIF only), 1 for the others.
 */
public final class DecodeRequest {
    public final decodeoptions.ImageRequest options;
    public final ImageSource imageSource;
    public final ExifPolicy exifPolicy;

    public DecodeRequest(coil3.decode.BitmapFactoryDecoder real) {
        this.options = (decodeoptions.ImageRequest) field(real, "options");
        this.imageSource = new ImageSource((coil3.decode.ImageSource) field(real, "source"));
        this.exifPolicy = new ExifPolicy(field(real, "exifOrientationStrategy") == coil3.decode.ExifOrientationStrategy.RESPECT_PERFORMANCE ? 0 : 1);
    }

    private static Object field(Object real, String name) {
        try {
            java.lang.reflect.Field field = coil3.decode.BitmapFactoryDecoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("BitmapFactoryDecoder." + name, e);
        }
    }

    /** Coil's ImageSource. */
    public static final class ImageSource {
        public final coil3.decode.ImageSource real;

        public ImageSource(coil3.decode.ImageSource real) {
            this.real = real;
        }

        public streams.Source source() {
            return (streams.Source) (Object) real.source();
        }
    }

    /** Coil's ExifOrientationStrategy. */
    public static final class ExifPolicy {
        public final int kind;

        public ExifPolicy(int kind) {
            this.kind = kind;
        }
    }
}
