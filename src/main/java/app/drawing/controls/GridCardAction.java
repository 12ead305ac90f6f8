package app.drawing.controls;

import E9.Unit;

import app.sessions.coroutines.Z_2;

import drawing.environment.EnvironmentHandler;

/**
 * The grid card's remembered actions (the merged SliderValueChange and IntStateSetter kinds): 0 the
 * size slider moved (0..1 over 4..256 px), 1 the opacity slider moved (the colour's alpha), 5 the
 * picker moved (the picked colour). Kinds 0 and 1 write the card's state and send the grid's size
 * or colour message to the render thread. (The sliders' finish, SliderFinish, is app.ui.editor.LogActionLambda 1 and 2; the
 * picked colour's confirm, ColorConfirm, is EditorActionThunk's grid colour kind.)
 */
public final class GridCardAction implements T9.k {
    public final EnvironmentHandler commandSink;
    public final Z_2 state;
    public final Z_2 gridColor;
    public final int kind;

    public GridCardAction(EnvironmentHandler commandSink, Z_2 state, Z_2 gridColor, int kind) {
        this.commandSink = commandSink;
        this.state = state;
        this.gridColor = gridColor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                int size = 4 + Math.round(((Number) value).floatValue() * 252);
                this.state.h(size);
                this.commandSink.log("setGridSize", new Object[]{Integer.valueOf(size)});
                // The grid size's message (app.editor.ActionHandler 20).
                EnvironmentHandler.sendMessage(this.commandSink, grid.GridColorItem.SIZE_ID, size, 0, null, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                int alpha = Math.round(((Number) value).floatValue() * 255);
                int color = (alpha << 24) | (this.state.g() & 0xFFFFFF);
                this.state.h(color);
                setColor(color);
                return Unit.INSTANCE;
            }
            default:
                this.state.h(u0.N_2.C(((u0.v_2) value).a));
                return Unit.INSTANCE;
        }
    }

    private void setColor(int color) {
        this.commandSink.log("setGridColor", new Object[]{Integer.valueOf(color)});
        // The grid colour's message, as EditorActionThunk's grid colour confirm sends it.
        EnvironmentHandler.sendMessage(this.commandSink, grid.GridColorItem.ID, color, 0, null, 12);
    }
}
