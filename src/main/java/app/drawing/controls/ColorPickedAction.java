package app.drawing.controls;

import E9.Unit;

import T9.Function0;

import U9.IntRef;

import app.drawing.RenderThreadHelpers;
import app.sessions.coroutines.MutableState;
import app.sessions.coroutines.Z_2;

import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;

import app.util.SymmetrySettings;

/**
 * The options card's colour picker was confirmed (kind 0: the symmetry's colour): the card shows
 * the picked colour, the picker closes, and the guide takes the colour on the render thread.
 */
public final class ColorPickedAction implements Function0 {
    public final EnvironmentHandler commandSink;
    public final IntRef picked;
    public final Z_2 colorState;
    public final MutableState pickerVisible;
    public final int kind;

    public ColorPickedAction(EnvironmentHandler commandSink, IntRef picked, Z_2 colorState, MutableState pickerVisible, int kind) {
        this.commandSink = commandSink;
        this.picked = picked;
        this.colorState = colorState;
        this.pickerVisible = pickerVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int color = this.picked.element;
        this.colorState.h(color);
        this.pickerVisible.setValue(Boolean.FALSE);
        this.commandSink.log("setSymmetryColor", new Object[]{Integer.valueOf(color)});
        RenderThreadHelpers.withRenderer(this.commandSink, env -> {
            BaseEnvironment environment = (BaseEnvironment) env;
            SymmetrySettings.colorDelegate.setValue(environment.values, SymmetrySettings.delegates[5], color);
            if (environment instanceof DrawingEnvironment) {
                ((DrawingEnvironment) environment).renderer.invalidate();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
