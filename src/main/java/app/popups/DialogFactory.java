package app.popups;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The more-options menu's dialog (MoreOptionsDialogController): root in a dialog; onDismiss runs when it closes. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** paddingPx null (the only call): root keeps its own padding; kind is the call's defaults mask. */
    public static j.f_2 create(View root, Integer paddingPx, Function0 onDismiss, int kind) {
        if (paddingPx != null) {
            return z4.LayerPanelBinder.bind(root, paddingPx, onDismiss, kind);
        }
        j.f_2 dialog = new j.f_2(root.getContext());
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onDismiss.invoke());
        return dialog;
    }
}
