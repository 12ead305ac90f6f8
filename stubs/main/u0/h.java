package u0;

/** androidx.compose.ui.graphics.AndroidImageBitmap under its shrunk name (stubs/remap.txt maps it). */
public final class h {
    public h(android.graphics.Bitmap bitmap) {
    }
}
