package app.drawing.controls;

import E9.Unit;

import T9.Function1;

import app.drawing.RenderThreadHelpers;

import drawing.environment.EnvironmentHandler;

import app.editor.ToggleActions;

/**
 * The symmetry card's kinds of the merged ToolSettingCallback (0 rotational, 1 clip: a Boolean),
 * which also holds other parts' kinds. Each logs its value, then sets the guide on the render thread.
 */
public final class SymmetrySettingCallback implements Function1 {
    public final int kind;
    public final EnvironmentHandler environment;

    public SymmetrySettingCallback(EnvironmentHandler environment, int kind) {
        this.kind = kind;
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object argument) {
        EnvironmentHandler environmentHandler = this.environment;
        switch (this.kind) {
            case 0: {
                boolean rotational = ((Boolean) argument).booleanValue();
                environmentHandler.log("setSymmetryRotational", new Object[]{argument});
                RenderThreadHelpers.withRenderer(environmentHandler, new ToggleActions(2, rotational));
                return Unit.INSTANCE;
            }
            default: {
                boolean clip = ((Boolean) argument).booleanValue();
                environmentHandler.log("setSymmetryClip", new Object[]{argument});
                RenderThreadHelpers.withRenderer(environmentHandler, new ToggleActions(4, clip));
                return Unit.INSTANCE;
            }
        }
    }
}
