package app.drawing.ui;

import android.widget.LinearLayout;

import app.belvenia.ActionInvoker;

import app.colorpicker.ColorPickerViewModel;

import app.colorpicker2.ColorPickerBinding;

import app.drawing.control.BaseController;

import drawing.DrawingActivity;
import drawing.FunctionObserver;

import app.drawing.tasks.PopupBuilder;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

import resources.StringResources;

import runtime.NullChecks;

/**
 * mode is 0 when built from a DrawingActivity and 1 when built from an ExpandedDrawingActivity.
 * popup holds whichever popup that constructor built.
 */
public final class ColorPanelController extends BaseController {

    public final ColorPickerViewModel viewModel;
    public final ColorPickerBinding binding;
    public Object popup;
    public int mode;

    /**
     * The byte parameter only makes this signature distinct. Both public constructors chain here
     * with 0 and then set mode and popup.
     */
    public ColorPanelController(DrawingActivity activity, byte marker) {
        super(activity);
        viewModel = activity.getViewModel();
        binding = ColorPickerBinding.inflate(activity.getLayoutInflater());

        // The created object is not stored. Its constructor gets the same binding and pickerState
        // the controller keeps.
        new q0_2(activity, binding, viewModel.pickerState, new ActionInvoker(6, this));
    }

    public ColorPanelController(DrawingActivity activity) {
        this(activity, (byte) 0);
        // mode is assigned after the chained constructor, so it still holds its default while that
        // constructor runs.
        mode = 0;
        LinearLayout rootView = binding.root;
        NullChecks.checkNotNullExpression(rootView, "getRoot(...)");
        popup = d2_2.c(rootView, StringResources.dp(4), new ActionInvoker(7, this), 2);
    }

    public ColorPanelController(ExpandedDrawingActivity activity) {
        this(activity, (byte) 0);
        mode = 1;
        PopupBuilder popupBuilder = new PopupBuilder(activity);
        // The popup is 360 dp wide. Its content is the same binding root used by the other
        // constructor.
        popupBuilder.width = StringResources.dp(360);
        popupBuilder.height = -2;
        popupBuilder.applyDefaults();
        LinearLayout contentView = binding.root;
        NullChecks.checkNotNullExpression(contentView, "getRoot(...)");
        popupBuilder.contentView = contentView;
        popupBuilder.anchorView = activity.getBinding().anchorView;
        popupBuilder.actionListener = new ActionInvoker(8, this);
        popup = popupBuilder.build();
    }

    @Override
    public final void observeState() {
        DrawingActivity activity = this.activity;
        ColorPickerViewModel viewModel = activity.getViewModel();
        // panelState is observed through the activity's view model and colorData through this
        // controller's own view model. Both observers use the activity as owner.
        viewModel.panelState.e(activity, new FunctionObserver(new PanelCallback(this, 0), 5));
        ColorPickerViewModel viewModel2 = this.viewModel;
        viewModel2.pickerState.colorData.e(activity, new FunctionObserver(new PanelCallback(this, 1), 5));
    }
}
