/*
 * Two-level Compose content lambda. Kind 1 calls AppTheme.Theme with false and passes, through
 * i0.f_2.b, a kind 0 instance as the themed content. Kind 0 then draws the panel with D1.l from
 * the owner's canvas state and its activity's drawing view state, using an o_2.b modifier passed
 * through c_2.p with 3.
 */
package app.drawing.controls;

import E9.Unit;

import T9.Function2;

import app.sessions.coroutines.p_2;

import app.moreoptions.ActivityController;

import com.google.android.gms.internal.measurement.D1;

import n0.o_2;

import theme.AppTheme;

public final class PanelContent implements Function2 {
    public final int kind;
    public final ActivityController owner;

    public PanelContent(ActivityController composeController, int kind) {
        this.kind = kind;
        this.owner = composeController;
    }

    /**
     * The composer and change flags arrive as Object and are cast; for both kinds, when the flags
     * masked with 3 equal 2 and composer.B() is true, P() runs instead of drawing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ActivityController controller = this.owner;
                    D1.l(controller.getCanvasState(), controller.activity.getDrawingState().viewState, androidx.compose.foundation.layout.c_2.p(o_2.b, 3), composer, 384);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 takes this theming branch, which builds a fresh kind 0
            // instance on each pass.
            default:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    AppTheme.Theme(false, i0.f_2.b(644117531, new PanelContent(this.owner, 0), composer2), composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
