package decodeoptions;

/** Coil's coil3.request.Options under a made-up name (stubs/remap.txt maps it; the fields are its getters). */
public final class ImageRequest {
    public final android.content.Context context = null;
    public final sizes.Dimension size = null;
    public final sizes.ScaleMode scale = null;
    public final sizes.Precision precision = null;
}
