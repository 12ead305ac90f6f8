/*
 * Click handler for two picker buttons. Variant 0 sets eyedropperRequested on owner.d, cast to
 * ColorPickerViewModel, and then invokes owner.e as an ActionWrapper. Any other variant calls
 * pinCurrentPage on that view model.
 */
package app.colorpicker.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.q0_2;

import app.render.ActionWrapper;

public final class PickerActionClickListener implements View.OnClickListener {
    public final int variant;
    public final q0_2 owner;

    public PickerActionClickListener(q0_2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: {
                q0_2 owner = this.owner;
                ((ColorPickerViewModel) owner.d).eyedropperRequested = true;
                ((ActionWrapper) owner.e).invoke();
                break;
            }
            default:
                ((ColorPickerViewModel) this.owner.d).pinCurrentPage();
        }
    }
}
