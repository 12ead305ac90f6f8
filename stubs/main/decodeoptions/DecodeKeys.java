/*
 * Holds Coil's decode option keys, each read once at class load.
 */
package decodeoptions;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

/** Coil's decode options' keys (ImageRequests_androidKt) under a made-up name. */
public final class DecodeKeys {
    public static final keys.ColorSpaceKey COLOR_SPACE = (keys.ColorSpaceKey) (Object) ImageRequests_androidKt.getColorSpace(Extras.Key.Companion);
    public static final Object PREMULTIPLIED = ImageRequests_androidKt.getPremultipliedAlpha(Extras.Key.Companion);
    public static final Object BITMAP_CONFIG = ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion);
    public static final Object ALLOW_RGB565 = ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion);
}
