package app.callbacks;

import app.brush.state.BrushViewModel;
import app.editor.ActionHandler;
import app.path.ContextHolder;
import app.platform.AppUtils;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import extensions.ExtensionUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import texttool.TextToolUiData;

import altezo.textediting.TextEditingExtension;

/**
 * Static helpers for the text editing tool panel.
 */
public abstract class TextEditingSupport {
    public static final int TEXT_ITEM_ID;
    public static final int FONT_ITEM_ID;

    static {
        // Each id is the list position of the handler just added, so it must be read right after
        // its own add. Both are registered once, when the class first loads.
        EnvironmentHandler.pendingTasks.add(new ActionHandler(1));
        TEXT_ITEM_ID = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);

        EnvironmentHandler.pendingTasks.add(new ActionHandler(2));
        FONT_ITEM_ID = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }

    /**
     * Copies text, color, size, italic, bold and font family from the text extension into the tool
     * state. It throws when there is no UI data, even if no extension exists.
     */
    public static final void syncTextEditingPanel(BaseEnvironment environment) {
        final BrushViewModel uiData = AppUtils.currentUiData();
        Intrinsics.checkNotNull(uiData);
        TextToolUiData toolState = ((drawingstate.DrawingState) uiData).paletteFlow;

        TextEditingExtension textEditing = ExtensionUtils.getTextEditingExtension(environment);
        if (textEditing == null) {
            return;
        }

        ((ContextHolder) toolState.text).setValue(textEditing.getText());
        ((ContextHolder) toolState.color).setValue(textEditing.getColor());
        ((ContextHolder) toolState.textSize).setValue(textEditing.getFontSize());
        ((ContextHolder) toolState.italic).setValue(textEditing.getItalic());
        ((ContextHolder) toolState.bold).setValue(textEditing.getBold());
        ((ContextHolder) toolState.fontFamily).setValue(textEditing.getFontFamily());
        // A tap on the edited text opens the panel's text dialog (set while the panel is composed).
        textEditing.setOnTextTap(toolState.getOnTextTap());

    }

}
