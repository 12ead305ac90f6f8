/*
 * Builds the colour picker panel for a drawing screen and shows or hides it. Each constructor path
 * inflates one ColorPickerBinding and wires it to the view model's pickerState, then wraps its
 * root view either in the object from d2_2.c or in a PopupPresenter anchored to the
 * selected-colour view. setupListeners ties panel state and the selected colour to PanelCallback
 * instances, and setShown dispatches on mode to the matching popup type.
 */
package app.drawing.ui;

import android.app.Dialog;
import android.widget.LinearLayout;

import app.render.ActionWrapper;

import viewmodels.DrawingViewModel;

import app.colorpicker2.ColorPickerBinding;

import app.moreoptions.ActivityController;

import app.drawing.events.DrawingPageActivity;
import app.drawing.events.FunctionObserver;

import app.drawing.actions2.PopupBuilder;
import app.drawing.actions2.PopupPresenter;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

import app.platform.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode is 0 when built from a DrawingPageActivity (the panel in a dialog) and 1 when built from an
 * ExpandedDrawingActivity (a popup by the colour button). popup holds whichever that constructor built.
 */
public final class ColorPanelController extends ActivityController {

    public final DrawingViewModel viewModel;
    public final ColorPickerBinding binding;
    public Object popup;
    public int mode;

    /**
     * Both public constructors delegate here first, so viewModel and binding are set before any
     * popup is built around binding.rootView.
     */
    public ColorPanelController(DrawingPageActivity activity, byte marker) {
        super(activity);
        viewModel = activity.getViewModel();
        binding = ColorPickerBinding.inflate(activity.getLayoutInflater());

        new q0_2(activity, binding, viewModel.pickerState, new ActionWrapper(7, this));
    }

    public ColorPanelController(DrawingPageActivity activity) {
        this(activity, (byte) 0);
        // mode must agree with popup's real type: setShown casts popup to Dialog when mode is 0
        // and to PopupPresenter otherwise, so a mismatch ends in a ClassCastException.
        mode = 0;
        LinearLayout rootView = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        popup = d2_2.c(rootView, ViewUtils.dpToRoundedPx(4), new ActionWrapper(8, this), 2);
    }

    public ColorPanelController(ExpandedDrawingActivity activity) {
        // Passing an ExpandedDrawingActivity to the shared constructor works only because it is
        // accepted as a DrawingPageActivity.
        this(activity, (byte) 0);
        mode = 1;
        PopupBuilder popupBuilder = new PopupBuilder(activity);
        popupBuilder.width = ViewUtils.dpToRoundedPx(360);
        popupBuilder.height = -2;
        popupBuilder.applyDefaults();
        LinearLayout contentView = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(contentView, "getRoot(...)");
        popupBuilder.contentView = contentView;
        // The popup is anchored to the activity's selectedColorView, and dismissing it runs
        // ActionWrapper(9, this).
        popupBuilder.anchor = activity.binding.selectedColorView;
        popupBuilder.onDismiss = new ActionWrapper(9, this);
        popup = popupBuilder.build();
    }

    @Override
    public final void setupListeners() {
        DrawingPageActivity activity = this.activity;
        DrawingViewModel viewModel = activity.getViewModel();
        // Selector 0 of PanelCallback reacts to panelState and selector 1 to the picker's selected
        // colour; both observers are registered with the activity as owner.
        viewModel.panelState.observe(activity, new FunctionObserver((T9.k) (Object) new PanelCallback(this, 0), 5));
        DrawingViewModel viewModel2 = this.viewModel;
        viewModel2.pickerState.selectedColor.observe(activity, new FunctionObserver((T9.k) (Object) new PanelCallback(this, 1), 5));
    }

    /** Shows or hides the panel: the dialog on phones, the popup by the colour button otherwise. */
    public final void setShown(boolean shown) {
        if (mode == 0) {
            Dialog dialog = (Dialog) popup;
            // Each branch checks isShowing first, so calling setShown twice with the same value
            // does nothing the second time.
            if (shown && !dialog.isShowing()) {
                dialog.show();
            } else if (!shown && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            ((PopupPresenter) popup).setShown(shown);
        }
    }
}
