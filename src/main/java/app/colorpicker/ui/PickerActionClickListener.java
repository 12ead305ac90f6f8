package app.colorpicker.ui;

import android.view.View;



/**
 * Variant 0 sets eyedropperRequested and runs the owner's action. Any other variant pins the
 * current page.
 */
public final class PickerActionClickListener implements View.OnClickListener {
    public final int variant;
    public final ColorPanelBinder owner;

    public PickerActionClickListener(ColorPanelBinder owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: {
                // The flag is set before the action runs, so the action already sees it.
                ColorPanelBinder owner = this.owner;
                ((ColorPickerViewModel) owner.d).eyedropperRequested = true;
                ((kotlin.jvm.functions.Function0) owner.e).invoke();
                break;
            }
            default:
                ((ColorPickerViewModel) this.owner.d).pinCurrentPage();
        }
    }
}
