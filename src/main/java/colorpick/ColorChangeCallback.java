package colorpick;

import E9.Unit;

import app.drawing.RenderThreadHelpers;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import app.editor.ActionHandler;

import perspective.PerspectiveSettings;

import node.BrushesBinding;

/**
 * The perspective card's colour picker closed: the picked colour (the holder EditTextLambda fills)
 * becomes the colour of the lines of point `point` (0 A, 1 B, 2 C) on the render thread, through
 * app.editor.ActionHandler 21 (its arg1 the point, arg2 the colour), keeping the guide's opacity;
 * and the picker closes.
 */
public final class ColorChangeCallback implements T9.a_2 {
    public final EnvironmentHandler commandSink;
    public final int point;
    public final internal.LongRef picked;
    public final BrushesBinding colors;

    public ColorChangeCallback(EnvironmentHandler commandSink, int point, internal.LongRef picked, BrushesBinding colors) {
        this.commandSink = commandSink;
        this.point = point;
        this.picked = picked;
        this.colors = colors;
    }

    @Override
    public final Object invoke() {
        int color = (int) this.picked.value;
        int point = this.point;
        ((int[]) this.colors.colors)[point] = color;
        this.colors.selected.setValue(null);
        this.commandSink.log("setPerspectiveColor", new Object[]{Integer.valueOf(point), Integer.valueOf(color)});
        RenderThreadHelpers.withRenderer(this.commandSink, env -> {
            drawing.environment.ConfigStore values = ((BaseEnvironment) env).values;
            int old = point == 0 ? PerspectiveSettings.getColorA(values) : point == 1 ? PerspectiveSettings.getColorB(values) : PerspectiveSettings.getColorC(values);
            return new ActionHandler(21).invoke(env, android.os.Message.obtain(null, 0, point, (old & 0xFF000000) | (color & 0xFFFFFF)));
        });
        return Unit.INSTANCE;
    }
}
