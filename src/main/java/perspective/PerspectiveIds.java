package perspective;

import app.editor.ActionHandler;

import drawing.environment.EnvironmentHandler;
import kotlin.collections.CollectionsKt;

/**
 * The perspective guide's message ids on the render thread (found nowhere else):
 * perspectiveOpacity (arg1 = the guide's alpha, 0..255), what ActionLambda kind 28 sends, runs
 * app.editor.ActionHandler 22.
 */
public abstract class PerspectiveIds {
    public static final int perspectiveOpacity;

    static {
        // The id is the list position of the handler just added, read right after the add.
        EnvironmentHandler.pendingTasks.add(new ActionHandler(22));
        perspectiveOpacity = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }
}
