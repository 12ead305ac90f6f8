/*
 * Directs color picker choices at the fill tool. Unlike the other targets, it reads its color live
 * from the UI data on every call. Each pick is logged and posted through RenderThreadHelpers at
 * once, and commit only logs the final choice through FillUtils.
 */
package app.colorpicker.target;

import app.brush.state.BrushViewModel;
import app.drawing.RenderThreadHelpers;
import app.drawing.controls.ToolSettingCallback;
import app.editor.EnvironmentActionLambda;
import app.editor.ToolStateHolder;
import app.path.ContextHolder;
import app.platform.AppUtils;
import app.util3.FillUtils;
import drawing.environment.EnvironmentHandler;

import altezo.colorpicker.model.ColorPickerPage;

public final class FillColorTarget extends ColorTarget {

    public final EnvironmentHandler handler;

    public FillColorTarget(final EnvironmentHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final int getColor() {
        // Any missing link in the chain (UI data, primary tool state, or its third holder) yields
        // 0 instead of a color.
        final BrushViewModel uiData = AppUtils.getUiData(this.handler.thread);
        if (uiData != null) {
            final ToolStateHolder strokeState = uiData.primaryToolState;
            if (strokeState != null) {
                final ContextHolder segmentCount = strokeState.third;
                if (segmentCount != null) {
                    // The holder's value is read as a Number, so any numeric type is accepted;
                    // intValue narrows wider types.
                    return ((Number)segmentCount.getValue()).intValue();
                }
            }
            return 0;
        }
        return 0;
    }

    @Override
    public final void setColor(final int color, final ColorPickerPage selectedPage) {
        this.selectedColor = color;
        this.selectedPage = selectedPage;
        final EnvironmentHandler handler = this.handler;
        handler.log("setSelectedFillColor", color);
        RenderThreadHelpers.post(handler, new EnvironmentActionLambda(color, 6));
    }

    @Override
    public final void commit() {
        final Integer selectedColor = this.selectedColor;
        // Nothing is logged when setColor was never called, and unlike the background target there
        // is no finish step here.
        if (selectedColor != null) {
            final int intValue = (int)selectedColor;
            final ColorPickerPage selectedPage = this.selectedPage;
            FillUtils.logFillColorChange(this.handler, intValue, selectedPage.name());
        }
    }

    @Override
    public final void activateEyeDropper() {
        final EnvironmentHandler handler = this.handler;
        handler.log("activateEyeDropperExtensionForFill");
        RenderThreadHelpers.post(handler, new ToolSettingCallback(handler, 6));
    }

}
