package app.ui.grid;

import E9.Unit;

import T9.Function2;

import app.sessions.coroutines.p_2;

import app.drawings.ui.ComposeContentLambda;

import app.moreoptions.ActivityController;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.measurement.D1;

import lambdas.ComposableLambdas;

import n0.o_2;

import theme.AppTheme;

/**
 * The grid panel's content (ComposeController kind 2): kind 1 (the default) wraps kind 0 in the
 * app theme; kind 0 is the grid options card (a material3 Card around ComposeContentLambda's grid
 * variant, kind 2), whose states follow the page's grid state (DrawingState.canvasFlow).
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
            GridViewState state = controller.activity.getDrawingState().canvasFlow;
            Composer cardComposer = (Composer) (Object) composer;
            ComposeContentLambda card = new ComposeContentLambda(controller.getCanvasState(), D1.mirrorInt(state.size, cardComposer, 0), D1.mirrorInt(state.color, cardComposer, 0),
                    D1.mirror(state.locked, cardComposer, 0), D1.mirror(state.snap, cardComposer, 0), D1.mirror(state.visible, cardComposer, 0), 2);
            // 196608: the content is static; 30: shape, colours, elevation and border at their defaults.
            androidx.compose.material3.CardKt.Card((Modifier) (Object) androidx.compose.foundation.layout.c_2.p(o_2.b, 3), null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-1374180526, card, cardComposer), cardComposer, 196608, 30);
        } else {
            AppTheme.Theme(false, i0.f_2.b(-1374180525, new GridContent(controller, 0), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
