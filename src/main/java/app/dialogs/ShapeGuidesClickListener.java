package app.dialogs;

import android.view.View;

/** A shape guide option of the dialog: 0 line, 1 oval, 2 curve. */
public final class ShapeGuidesClickListener implements View.OnClickListener {
    public final ShapeGuidesDialog dialog;
    public final int option;

    public ShapeGuidesClickListener(ShapeGuidesDialog dialog, int option) {
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        dialog.onOptionSelected(option);
    }
}
