package app.guides;

import app.threading.AppActions;

import drawing.environment.EnvironmentHandler;

/** What the more-options menu's guide items (app.moreoptions.ActionInvoker) run before they open a guide. */
public abstract class GuideSupport {
    /**
     * Closes the guides shown (perspective, grid, line, curve, oval), as a ruler does before it
     * opens, so that the guide opened next is the one shown: a grid gives way to the isometric one.
     */
    public static void prepareGuide(EnvironmentHandler environment) {
        AppActions.closeAllGuides(environment);
    }
}
