package brushui;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kind 11 restarts, found nowhere. Nothing in the program
 * creates that kind and no file says what they show, so they draw nothing.
 */
public final class BrushPanels {
    private BrushPanels() {
    }

    public static void BrushPanel(brushstate.BrushState brushState, brushstate.BrushActions brushActions, layout.UiModifier modifier, uistate.ComposerRef composer, int changed) {
    }
}
