package selectionui;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kind 14 restarts, found nowhere. Nothing in the program
 * creates that kind and no file says what they show, so they draw nothing.
 */
public final class SelectionPanels {
    private SelectionPanels() {
    }

    public static void selectionPanel(drawing.environment.EnvironmentHandler handler, selection.SelectionState selectionState, layout.UiModifier modifier, uistate.ComposerRef composer, int changed) {
    }
}
