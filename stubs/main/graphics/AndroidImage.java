package graphics;

/** androidx.compose.ui.graphics.AndroidImageBitmap under a made-up name: the Bitmap an image composable shows (images.ImageViews wraps it). */
public final class AndroidImage {
    public final android.graphics.Bitmap bitmap;

    public AndroidImage(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
