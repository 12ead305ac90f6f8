package q3;

/** androidx.compose.foundation.ImageKt under its shrunk name: b = Image(painter) with no content description and full alpha. */
public final class n_2 {
    public static void b(androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, u0.m_2 colorFilter, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(painter, null, modifier, alignment, contentScale, 1f, colorFilter == null ? null : colorFilter.real,
                composer, 0, 0);
    }
}
