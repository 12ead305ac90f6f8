package z4;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Shows a panel's view in a dialog. */
public final class LayerPanelBinder {
    private LayerPanelBinder() {
    }

    /**
     * A dialog holding root, padded by paddingPx (null: root keeps its own padding); onDismiss runs
     * when the user closes it. kind is the call's defaults mask, unused.
     */
    public static j.f_2 bind(View root, Integer paddingPx, Function0 onDismiss, int kind) {
        j.f_2 dialog = new j.f_2(root.getContext());
        if (paddingPx != null) {
            root.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onDismiss.invoke());
        return dialog;
    }
}
