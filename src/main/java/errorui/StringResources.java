package errorui;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kind 0 restarts, found nowhere. Nothing in the program
 * creates that kind and no file says what they show, so they draw nothing.
 */
public final class StringResources {
    private StringResources() {
    }

    public static void showError(drawing.environment.EnvironmentHandler handler, errorstate.ErrorState errorState, layout.UiModifier modifier, uistate.ComposerRef composer, int changed) {
    }
}
