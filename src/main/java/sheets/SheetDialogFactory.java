package sheets;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The brush picker's name for the panel dialog: z4.LayerPanelBinder.bind, the same call. */
public final class SheetDialogFactory {
    private SheetDialogFactory() {
    }

    public static j.f_2 create(View root, int paddingPx, Function0 onDismiss, int kind) {
        return z4.LayerPanelBinder.bind(root, paddingPx, onDismiss, kind);
    }
}
