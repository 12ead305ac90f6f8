package app.text.layout;

import android.text.Layout;

/** Compose's androidx.compose.ui.text.android.LayoutCompat_androidKt under a shrunk name: lineForOffset hands on to getLineForOffset. */
public abstract class LayoutCompat {
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        return androidx.compose.ui.text.android.LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }
}
