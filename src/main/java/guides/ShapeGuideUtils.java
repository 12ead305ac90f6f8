package guides;

import altezo.curve.CurveExtension;
import altezo.grid.GridExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.perspective.PerspectiveExtension;
import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import extensionsupport.ExtensionSupportKt;
import extensions.Extension;
import kotlin.jvm.internal.Reflection;

public final class ShapeGuideUtils {
    private ShapeGuideUtils() {
    }

    /**
     * Closes every guide shown on the drawing (perspective, grid, line, curve, oval), so that a new
     * one is the only one: runs on the render thread, inside the action that shows the new guide.
     */
    public static void clearShapeGuides(EnvironmentHandler environmentHandler) {
        environmentHandler.log("closeAllGuides");
        closeGuides(ExtensionSupportKt.currentEnvironment());
    }

    /** The body of closeAllGuides on the render thread (app/brush/settings/EnvironmentAction 27). */
    public static void closeGuides(BaseEnvironment environment) {
        Class[] guides = {PerspectiveExtension.class, GridExtension.class, LineExtension.class, CurveExtension.class, OvalExtension.class};
        for (Class guide : guides) {
            Extension extension = environment.extensions.getExtension(Reflection.getOrCreateKotlinClass(guide));
            if (extension != null) {
                extension.close();
            }
        }
    }
}
