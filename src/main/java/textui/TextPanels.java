package textui;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kind 13 restarts, found nowhere. Nothing in the program
 * creates that kind and no file says what they show, so they draw nothing.
 */
public final class TextPanels {
    private TextPanels() {
    }

    public static void showPanel(drawing.environment.EnvironmentHandler handler, textstate.TextState textState, layout.UiModifier modifier, uistate.ComposerRef composer, int changed) {
    }
}
