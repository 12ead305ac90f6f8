package app.colorpicker.target;

import app.drawing.RenderThreadHelpers;
import app.editor.EnvironmentActionLambda;
import app.fill.FillColorActions;
import app.util3.FillUtils;
import app.fill.FillPanelStateKt;
import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import kotlin.Unit;

import altezo.colorpicker.model.ColorPickerPage;

public final class FillColorTarget extends ColorTarget {

    public final EnvironmentHandler handler;

    public FillColorTarget(final EnvironmentHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final int getColor() {
        // Read on every call, not cached, so it reflects the current state (the fill panel's UI data).
        return ((Number) FillPanelStateKt.fillToolState().third.getValue()).intValue();
    }

    @Override
    public final void setColor(final int color, final ColorPickerPage selectedPage) {
        this.selectedColor = color;
        this.selectedPage = selectedPage;
        final EnvironmentHandler handler = this.handler;
        handler.log("setSelectedFillColor", color);
        // Each setColor call posts the colour straight away; commit only logs.
        RenderThreadHelpers.post(handler, new EnvironmentActionLambda(color, 6));
    }

    @Override
    public final void commit() {
        final Integer selectedColor = this.selectedColor;
        // With no colour chosen, commit does nothing at all.
        if (selectedColor != null) {
            final int intValue = (int)selectedColor;
            // setColor assigns this alongside selectedColor, so it is expected to be set here.
            final ColorPickerPage selectedPage = this.selectedPage;
            FillUtils.logFillColorChange(this.handler, intValue, selectedPage.name());
        }
    }

    @Override
    public final void activateEyeDropper() {
        final EnvironmentHandler handler = this.handler;
        handler.log("activateEyeDropperExtensionForFill");
        RenderThreadHelpers.post(handler, environment -> {
            FillColorActions.activateEyeDropperForFill(handler, (BaseEnvironment) environment);
            return Unit.INSTANCE;
        });
    }

}
