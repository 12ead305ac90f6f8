package compat;

import android.view.View;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;

/** Compose's ViewCompatShims (API 30 part) under a made-up name: hands on to it. */
public final class ViewCompat30 {
    public static void setImportantForContentCapture(View view, int mode) {
        ViewCompatShims.setImportantForContentCapture(view, mode);
    }
}
