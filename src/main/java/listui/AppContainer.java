package listui;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kind 3 restarts, found nowhere. Nothing in the program
 * creates that kind and no file says what they show, so they draw nothing.
 */
public final class AppContainer {
    private AppContainer() {
    }

    public static void ListPanel(listing.ListingState listingState, java.util.List items, app.function.NullaryFunction onClick, uistate.ComposerRef composer, int changed) {
    }
}
