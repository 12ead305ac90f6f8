package guides;

import app.editor.actions.EnvironmentAction;
import drawing.environment.EnvironmentHandler;
import extensionsupport.ExtensionSupportKt;

public final class ShapeGuideUtils {
    private ShapeGuideUtils() {
    }

    /**
     * Closes every guide shown on the drawing (perspective, grid, line, curve, oval), so that a new
     * one is the only one: runs on the render thread, inside the action that shows the new guide.
     */
    public static void clearShapeGuides(EnvironmentHandler environmentHandler) {
        environmentHandler.log("closeAllGuides");
        // The body of closeAllGuides on the render thread.
        new EnvironmentAction(0).invoke(ExtensionSupportKt.currentEnvironment());
    }
}
