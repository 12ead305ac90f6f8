package z4;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Shows a panel's view in a dialog. */
public final class LayerPanelBinder {
    private LayerPanelBinder() {
    }

    /**
     * A dialog holding root, padded by paddingPx; onDismiss runs when the user closes it. kind 2 is
     * the only one called.
     */
    public static j.f_2 bind(View root, int paddingPx, Function0 onDismiss, int kind) {
        j.f_2 dialog = new j.f_2(root.getContext());
        root.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onDismiss.invoke());
        return dialog;
    }
}
