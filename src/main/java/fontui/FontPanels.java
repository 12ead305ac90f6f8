package fontui;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kinds 1 and 2 restart, found nowhere. Nothing in the program
 * creates those kinds and no file says what they show, so they draw nothing.
 */
public final class FontPanels {
    private FontPanels() {
    }

    public static void FontFamilyRow(com.dalnono.rasm.model.Font.Family family, app.function.NullaryFunction onClick, app.function.UnaryFunction onSelect, uistate.ComposerRef composer, int changed) {
    }

    public static void FontSettingsPanel(drawing.environment.EnvironmentHandler handler, fontstate.FontPanelState panelState, layout.UiModifier modifier, uistate.ComposerRef composer, int changed) {
    }
}
