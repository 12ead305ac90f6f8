package app.lifecycle;

import android.graphics.Bitmap;

import altezo.image.ktx.CopyKt;
import app.image.CpuImage;
import app.image2.ImageHeaderLoader;
import coil3.Image_androidKt;
import coil3.decode.DecodeResult;
import coil3.decode.Decoder;
import coil3.decode.ImageSource;
import coil3.request.Options;
import coil3.size.Precision;
import kotlin.coroutines.Continuation;

/** Coil decoder of the drawings' raw pictures (.rraw): the gallery's thumbnails. */
public final class RrawDecoder implements Decoder {
    public final ImageSource source;
    public final Options options;

    public RrawDecoder(ImageSource source, Options options) {
        if (options == null) {
            throw new NullPointerException("options");
        }
        this.source = source;
        this.options = options;
    }

    /**
     * Only INEXACT precision is accepted; any other value throws IllegalArgumentException.
     * Returns null when the file yields no image.
     */
    @Override
    public final Object decode(Continuation continuation) {
        if (options.getPrecision() != Precision.INEXACT) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CpuImage image = ImageHeaderLoader.loadHeader(source.file().toFile());
        if (image == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        CopyKt.copyPixmapToBitmap(image, bitmap);
        // Released only after its pixels are copied (not when the copy throws).
        image.release();
        return new DecodeResult(Image_androidKt.asImage(bitmap, true), false);
    }
}
