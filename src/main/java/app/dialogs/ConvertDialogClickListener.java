package app.dialogs;

import android.os.Bundle;
import android.view.View;

/**
 * The convert-to-drawing-layer dialog's buttons: 0 convert, 1 cancel. Either answers the page
 * under the dialog's name ("convert_selected": true to convert), then the dialog closes.
 */
public final class ConvertDialogClickListener implements View.OnClickListener {
    public final ConvertToDrawingLayerDialog dialog;
    public final int kind;

    public ConvertDialogClickListener(ConvertToDrawingLayerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle result = new Bundle();
        result.putBoolean("convert_selected", kind == 0);
        dialog.m().setFragmentResult("ConvertToDrawingLayerDialog", result);
        dialog.M(false, false);
    }
}
