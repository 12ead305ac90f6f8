package session;

import app.drawing.RenderThreadHelpers;
import app.editor.ActionHandler;
import app.editor.actions.EnvironmentAction;

import drawing.environment.EnvironmentHandler;

import kotlin.collections.CollectionsKt;

/**
 * The layer options session on the render thread: the opacity preview message and the end of the
 * session (the layer editing extension closes and records what changed): the first commit's
 * app.editor.ActionHandler kind 23 and app.editor.actions.EnvironmentAction kind 12 do them.
 */
public abstract class EditingSession {
    /** Message id that sets the opacity preview of the layer being edited (obj = Float). */
    public static final int previewMessage;

    static {
        // The id is the list position of the handler just added, read right after the add.
        EnvironmentHandler.pendingTasks.add(new ActionHandler(23));
        previewMessage = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }

    public static void finish(EnvironmentHandler handler) {
        handler.log("closeLayerEditingExtension");
        RenderThreadHelpers.withRenderer(handler, new EnvironmentAction(12));
    }
}
