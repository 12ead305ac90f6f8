/*
 * Handles the color picker dialog's clicks: kind 0 sets the eyedropper-request flag on the view
 * model and then calls the dialog's M with both flags false, and any other kind pins the current
 * page.
 */
package app.colorpicker.ui;

import android.view.View;

public final class ColorPickerClickListener implements android.view.View.OnClickListener {
    public final ColorPickerDialog fragment;
    public final int kind;

    public ColorPickerClickListener(final ColorPickerDialog fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final android.view.View view) {
        switch (kind) {
            case 0 -> {
                fragment.getViewModel().eyedropperRequested =
                        true;
                fragment.M(false, false);
            }
            default -> fragment.getViewModel().pinCurrentPage();
        }
    }
}
