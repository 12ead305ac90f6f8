package navigation;

/**
 * Gap: the composables that app.editor.actions.DispatchFunction2 kind 7 restarts, found nowhere. Nothing in the program
 * creates that kind and no file says what they show, so they draw nothing.
 */
public final class Navigation {
    private Navigation() {
    }

    public static void DrawingsNavHost(layout.UiModifier modifier, gallery.GalleryState galleryState, scope.ScopeHolder scopeHolder, uistate.ComposerRef composer, int changed) {
    }
}
