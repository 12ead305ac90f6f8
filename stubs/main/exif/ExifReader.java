package exif;

/** androidx ExifInterface under a made-up name: a wrapper of one, for the image's EXIF orientation. */
public final class ExifReader {
    public static final boolean debug = false;
    public final androidx.exifinterface.media.ExifInterface real;

    public ExifReader(exifio.ExifStream stream) throws java.io.IOException {
        this.real = new androidx.exifinterface.media.ExifInterface(stream);
    }

    public int getOrientation() {
        return real.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL);
    }
}
