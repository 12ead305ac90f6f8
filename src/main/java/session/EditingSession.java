package session;

import android.os.Message;

import altezo.layerseditor.LayerEditingExtension;
import app.drawing.RenderThreadHelpers;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layerediting.LayerEditingSupport;

/**
 * The layer options session on the render thread: the opacity preview message and the end of the
 * session (the layer editing extension closes and records what changed). (The bodies of the merged
 * app.editor.ActionHandler kind 23 and app.editor.actions.EnvironmentAction kind 12.)
 */
public abstract class EditingSession {
    /** Message id that sets the opacity preview of the layer being edited (obj = Float). */
    public static final int previewMessage;

    static {
        // The id is the list position of the handler just added, read right after the add.
        EnvironmentHandler.pendingTasks.add((Function2) (environment, message) -> {
            LayerEditingExtension extension = LayerEditingSupport.getLayerEditingExtension((BaseEnvironment) environment);
            if (extension != null) {
                extension.setOpacity((Float) ((Message) message).obj);
            }
            return Unit.INSTANCE;
        });
        previewMessage = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }

    public static void finish(EnvironmentHandler handler) {
        handler.log("closeLayerEditingExtension");
        RenderThreadHelpers.withRenderer(handler, environment -> {
            Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
            LayerEditingExtension layerEditingExtension = LayerEditingSupport.getLayerEditingExtension((BaseEnvironment) environment);
            if (layerEditingExtension != null) {
                layerEditingExtension.close();
            }
            return Unit.INSTANCE;
        });
    }
}
