package app.ui.grid;

import E9.Unit;

import T9.Function2;

import app.sessions.coroutines.p_2;

import app.moreoptions.ActivityController;

import n0.o_2;

import theme.AppTheme;

/**
 * The grid panel's content (ComposeController kind 2): kind 1 (the default) wraps kind 0 in the
 * app theme; kind 0 is the grid options card, whose states follow the page's grid state
 * (DrawingState.canvasFlow).
 */
public final class GridContent implements Function2 {
    public final int kind;
    public final ActivityController owner;

    public GridContent(ActivityController composeController, int kind) {
        this.kind = kind;
        this.owner = composeController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        ActivityController controller = this.owner;
        if (this.kind == 0) {
            GridCardKt.GridCard(controller.getCanvasState(), controller.activity.getDrawingState().canvasFlow, androidx.compose.foundation.layout.c_2.p(o_2.b, 3), composer, 384);
        } else {
            AppTheme.Theme(false, i0.f_2.b(-1374180525, new GridContent(controller, 0), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
