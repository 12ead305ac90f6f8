package decodeoptions;

/** Coil's maxBitmapSize key under a made-up name. */
public final class SizeKey {
    public static final Object MAX_BITMAP_SIZE = coil3.request.ImageRequestsKt.getMaxBitmapSize(coil3.Extras.Key.Companion);
}
