package app.textediting;

import altezo.textediting.TextEditingExtension;

import app.drawing.ExtensionRegistry;

import drawing.Layer;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;

import extensions.ExtensionUtils;

import kotlin.Unit;

import java.util.Iterator;

/**
 * The text tool's actions on the render thread, split out of the merged lambda classes that also
 * hold other parts' kinds (app.editor.EnvironmentActions kinds 3 and 4, app.callbacks.EnvironmentAction
 * kind 1; out of the build). The text panel follows them through DrawingViewModel.postState (the page's
 * extensions change): texttool.TextToolUiData.sync, the first commit's TextEditingSupport.syncTextEditingPanel.
 */
public final class TextActions {
    private TextActions() {
    }

    /**
     * A new text layer (EnvironmentActions 3): nothing happens while a tool that holds the edits is
     * open (undo and redo use the same guard). The new layer goes just above the selected one (a
     * selected index of 2 inserts at 3; no selection, index -1, inserts at 0).
     */
    public static void open(BaseEnvironment environment) {
        if (!ExtensionRegistry.hasExtensionFor(environment.extensions)) {
            int indexOfSelectedLayer = DrawingEnvironmentKt.indexOfSelectedLayer(environment);
            ExtensionUtils.insertLayer(environment, indexOfSelectedLayer >= 0 ? indexOfSelectedLayer + 1 : 0, true, () -> Unit.INSTANCE);
        }
    }

    /** Edits the text layer with layerId (EnvironmentAction 1: the page's transform button on a text layer, w8.ActionFunction 2). */
    public static void edit(BaseEnvironment environment, String layerId) {
        // When an extension is registered for this environment, nothing happens.
        if (ExtensionRegistry.hasExtensionFor(environment.extensions)) {
            return;
        }
        Iterator iterator = environment.config.drawing.layers.iterator();
        int p = 0;
        while (true) {
            if (!iterator.hasNext()) {
                p = -1;
                break;
            }
            if (((Layer) iterator.next()).id.equals(layerId)) break;
            p++;
        }
        ExtensionUtils.insertLayer(environment, p, false, () -> Unit.INSTANCE);
    }

    /** The panel's done (EnvironmentActions 4): the open text editing closes, its edit committed. */
    public static void close(BaseEnvironment environment) {
        TextEditingExtension textExtension = ExtensionUtils.getTextEditingExtension(environment);
        if (textExtension != null) {
            textExtension.close();
        }
    }
}
