package app.popups;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The more-options menu's dialog (MoreOptionsDialogController): root in a dialog; onDismiss runs when it closes. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** z4.LayerPanelBinder.bind, the same call (paddingPx null, the only call: root keeps its own padding). */
    public static j.f_2 create(View root, Integer paddingPx, Function0 onDismiss, int kind) {
        return z4.LayerPanelBinder.bind(root, paddingPx, onDismiss, kind);
    }
}
