/*
 * Directs color picker choices at the selected color. The starting value is read once from the UI
 * data's selectedIndex. Each pick is logged and posted through RenderThreadHelpers immediately,
 * and commit posts a final action carrying the color and the page name.
 */
package app.colorpicker.target;

import app.drawing.EnvironmentAction;
import app.drawing.RenderThreadHelpers;
import app.editor.EnvironmentActionLambda;
import app.galderio.LayerTransformationKt;
import app.platform.AppUtils;
import drawing.environment.EnvironmentHandler;

import altezo.colorpicker.model.ColorPickerPage;

public class SelectedColorTarget extends ColorTarget {

    public final EnvironmentHandler handler;

    public final int initialColor;

    public SelectedColorTarget(final EnvironmentHandler handler) {
        super();
        this.handler = handler;
        // Read only once; later picks do not change what getColor returns.
        this.initialColor = ((Number)AppUtils.getUiData(handler.thread).selectedIndex.u()).intValue();
    }

    @Override
    public final int getColor() {
        return this.initialColor;
    }

    @Override
    public final void setColor(final int color, final ColorPickerPage selectedPage) {
        this.selectedColor = color;
        this.selectedPage = selectedPage;
        final EnvironmentHandler handler = this.handler;
        handler.log("setSelectedColor", color);
        RenderThreadHelpers.post(handler, new EnvironmentActionLambda(color, 2));
    }

    @Override
    public final void commit() {
        final Integer selectedColor = this.selectedColor;
        // Without a pick, commit posts nothing.
        if (selectedColor != null) {
            final int intValue = (int)selectedColor;
            final ColorPickerPage selectedPage = this.selectedPage;
            final String name = selectedPage.name();
            RenderThreadHelpers.post(this.handler, new EnvironmentAction(intValue, name, 0));
        }
    }

    @Override
    public final void activateEyeDropper() {
        // Eye dropper activation is delegated entirely; this class does no logging or finish step
        // around it.
        LayerTransformationKt.activateEyeDropperExtension(this.handler);
    }

}
