package s3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Shows a panel's view in a bottom sheet. */
public final class MelveTiaRepository {
    private MelveTiaRepository() {
    }

    /** A bottom sheet holding root; onDismiss runs when the user closes it. */
    public static i5.e_2 bindTo(View root, Function0 onDismiss) {
        i5.e_2 sheet = new i5.e_2(root.getContext());
        sheet.setContentView(root);
        sheet.setOnDismissListener(d -> onDismiss.invoke());
        return sheet;
    }
}
