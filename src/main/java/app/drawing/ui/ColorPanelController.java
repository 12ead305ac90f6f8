package app.drawing.ui;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import viewmodels.DrawingViewModel;

import app.colorpicker2.ColorPickerBinding;
import app.colorpicker.ui.ColorPanelBinder;

import app.drawing.events.DrawingPageActivity;

import app.moreoptions.ActivityController;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

import app.render.ActionWrapper;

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
     * The byte parameter only makes this signature distinct. Both public constructors chain here
     * with 0 and then set mode and popup.
     */
    public ColorPanelController(DrawingPageActivity activity, byte marker) {
        super(activity);
        viewModel = activity.getViewModel();
        binding = ColorPickerBinding.inflate(activity.getLayoutInflater());

        // The binder is not stored: the views and observers it sets up keep it. The eyedropper
        // button closes the panel asking for the eyedropper.
        new ColorPanelBinder(activity, binding, viewModel.pickerState, new ActionWrapper(7, this));
    }

    public ColorPanelController(DrawingPageActivity activity) {
        this(activity, (byte) 0);
        mode = 0;
        LinearLayout rootView = binding.rootView;
        // Closing the dialog (back, outside) closes the panel.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(rootView).create();
        dialog.setOnDismissListener(d -> new ActionWrapper(8, this).invoke());
        popup = dialog;
    }

    public ColorPanelController(ExpandedDrawingActivity activity) {
        this(activity, (byte) 0);
        mode = 1;
        // The popup is 360 dp wide, by the colour button.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, activity.getResources().getDisplayMetrics());
        PopupWindow window = new PopupWindow(binding.rootView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(() -> new ActionWrapper(9, this).invoke());
        popup = window;
    }

    @Override
    public final void setupListeners() {
        // The panel opens on a colour target and closes on null; the picked colour goes to the target.
        PanelCallback onTarget = new PanelCallback(this, 0);
        viewModel.panelState.observe(activity, target -> onTarget.invoke(target));
        PanelCallback onColor = new PanelCallback(this, 1);
        viewModel.pickerState.selectedColor.observe(activity, color -> onColor.invoke(color));
    }

    /** Shows or hides the panel: the dialog on phones, the popup by the colour button otherwise. */
    public final void setShown(boolean shown) {
        if (mode == 0) {
            Dialog dialog = (Dialog) popup;
            if (shown && !dialog.isShowing()) {
                dialog.show();
            } else if (!shown && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            PopupWindow window = (PopupWindow) popup;
            if (shown && !window.isShowing()) {
                View anchor = ((ExpandedDrawingActivity) activity).binding.selectedColorView;
                window.showAsDropDown(anchor);
            } else if (!shown && window.isShowing()) {
                window.dismiss();
            }
        }
    }
}
