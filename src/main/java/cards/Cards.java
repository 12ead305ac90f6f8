package cards;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kind 9 restarts, found nowhere. Nothing in the program
 * creates that kind and no file says what they show, so they draw nothing.
 */
public final class Cards {
    private Cards() {
    }

    public static void Card(cards.CardState cardState, layout.UiModifier modifier, app.function.UnaryFunction onClick, uistate.ComposerRef composer, int changed) {
    }
}
