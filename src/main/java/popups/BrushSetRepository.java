package popups;

import android.view.View;

import dialogs.Dialog2;

import kotlin.jvm.functions.Function0;

/** The brush config popup of the phone page: a bottom sheet dialog holding root. */
public final class BrushSetRepository {
    private BrushSetRepository() {
    }

    /** onDismiss runs whenever the sheet closes (a swipe, a tap outside, dismiss()). */
    public static Dialog2 create(View root, Function0 onDismiss) {
        Dialog2 dialog = new Dialog2(root.getContext());
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onDismiss.invoke());
        return dialog;
    }
}
