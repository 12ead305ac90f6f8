package com.google.android.gms.internal.measurement;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows a dialog fragment (the drawing page's warnings: app.drawing.events.DrawingStateObserver). */
public final class DialogSupport {
    private DialogSupport() {
    }

    public static void showDialog(DialogFragment dialog, FragmentManager fragmentManager) {
        dialog.show(fragmentManager, null);
    }
}
