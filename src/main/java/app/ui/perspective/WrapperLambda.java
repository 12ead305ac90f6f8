/*
 * Supplies two composable bodies chosen by mode. Mode 0 passes the controller's canvas state and
 * panelFlow to SelectionExtensions.render. Every other mode wraps a new mode 0 instance in
 * AppTheme.Theme. Both modes skip their body when the change mask shows nothing changed and the
 * composer allows skipping.
 */
package app.ui.perspective;

import core.UnitValue;

import functions.Content2;

import runtime.UiComposer;

import androidx.compose.foundation.layout.c_2;

import app.moreoptions.ActivityController;

import modifier.ModifierCompanion;

import selection.SelectionExtensions;

import theme.AppTheme;

public final class WrapperLambda implements Content2 {
    /**
     * Only 0 is treated specially, so modes 1 and 7, for example, behave the same.
     */
    public final int mode;
    /**
     * Read at each composition, so the state and panelFlow that get rendered are always the
     * controller's current ones.
     */
    public final ActivityController content;

    // Mode 0 renders the content directly; any other mode wraps a mode 0 lambda in the themed container
    public WrapperLambda(ActivityController controller, int mode) {
        this.mode = mode;
        this.content = controller;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                int flags = ((Number) p2).intValue();

                // Example: flags 2 give 2 & 3 = 2, and a skipping composer skips; flags 0, 1 or 3
                // always render.
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ActivityController activityController = content;
                    // The card is rendered with the page's command sink and perspective state
                    // (panelFlow), read fresh on each composition.
                    SelectionExtensions.render(activityController.getCanvasState(), activityController.activity.getDrawingState().panelFlow,
                            c_2.p(ModifierCompanion.INSTANCE, 3), composer, 384);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();

                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new mode 0 instance is created on each pass and handed to i0.f_2.b with
                    // key -356537008; Theme gets false as its first argument.
                    AppTheme.Theme(false,
                            i0.f_2.b(-356537008, new WrapperLambda(content, 0), composer),
                            composer, 48);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
