package app.drawing.ui;

import app.color.ARGBColor;
import app.colorpicker.target.ColorTarget;
import app.colorpicker.ui.Color2;
import app.colorpicker.ui.ColorHelper;
import app.colorpicker.ui.ColorPickerViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The colour panel's observers. Kind 0 follows the panel state (the colour target being edited,
 * null while closed): a target opens the panel on its colour, null closes it. Kind 1 follows the
 * picked colour and applies it to the open target, with the page it was picked on.
 */
public final class PanelCallback implements Function1 {
    public final ColorPanelController controller;
    public final int kind;

    public PanelCallback(ColorPanelController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ColorPanelController controller = this.controller;
        ColorPickerViewModel picker = controller.viewModel.pickerState;
        switch (kind) {
            case 0: {
                ColorTarget target = (ColorTarget) value;
                if (target != null) {
                    int color = target.getColor();
                    picker.eyedropperRequested = false;
                    // The preview keeps the target's colour on the left for comparison.
                    controller.binding.selectedColorView.setOldColor(new ARGBColor(color));
                    // Shown again (the page made anew while it is open): on the colour picked so far.
                    int picked = target.selectedColor != null ? target.selectedColor : color;
                    picker.selectedColor.setValue(ColorHelper.withArgb(picker.getSelectedColor(), picked));
                    // A target with a preview of its own starts it (the background's extension).
                    target.activateBackground();
                }
                controller.setShown(target != null);
                break;
            }
            default: {
                ColorTarget target = controller.viewModel.panelState.getValue();
                int color = ColorHelper.toArgb((Color2) value);
                // The colour the target already has is no change (the panel opening on it).
                Integer current = target == null ? null : (target.selectedColor != null ? target.selectedColor : target.getColor());
                if (target != null && current != color) {
                    target.setColor(color, picker.getCurrentPage());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
