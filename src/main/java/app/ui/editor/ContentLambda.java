/*
 * Composable content for the font settings screen. Kind 1 wraps a fresh kind 0 instance in the app
 * theme, and kind 0 draws the screen from the controller's canvas state and palette flow.
 */
package app.ui.editor;

import kotlin.Unit;

import app.moreoptions.ActivityController;

import app.platform.ViewUtils;

import theme.AppTheme;

/**
 * Kind 0 shows the font settings screen; kind 1 wraps kind 0 in the app theme.
 */
public final class ContentLambda implements T9.n_2 {

    public final int kind;
    public final ActivityController controller;

    public ContentLambda(ActivityController controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                a0.p_2 composer = (a0.p_2) composerArg;
                // The screen is skipped with P() only when the low two bits of the changed flags
                // equal 2 and composer.B() returns true; otherwise it is drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
                    ActivityController activityController = this.controller;
                    ViewUtils.FontSettingsScreen(activityController.getCanvasState(), activityController.activity.getDrawingState().paletteFlow, androidx.compose.foundation.layout.c_2.c, composer, 384);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                a0.p_2 composer = (a0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
                    // A new kind 0 lambda is created on each call and wrapped under key
                    // -1431329918 before it is passed as the theme's content, with false as the
                    // first argument.
                    AppTheme.Theme(false, i0.f_2.b(-1431329918, new ContentLambda(this.controller, 0), composer), composer, 48);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
