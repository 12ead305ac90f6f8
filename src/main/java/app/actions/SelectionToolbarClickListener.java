/*
 * Handles taps on the selection tools panel owned by a ToolPanelController, with one instance per
 * button and the action chosen by index. Indexes 1 to 3, 9 to 11 and the default branch set the
 * current tool or mode through SelectionUtils on the owner's canvas state. The remaining indexes
 * log an action name on that state and pass a SelectionActions or EnvironmentAction to
 * RenderThreadHelpers.withRenderer, with the same arguments SelectionActionClickListener uses for
 * the same names. Unlike that listener, it has no disable action and opens no menus.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.drawing.RenderThreadHelpers;
import drawing.environment.EnvironmentHandler;
import app.editor.actions.EnvironmentAction;
import app.selection.SelectionUtils;
import app.selection2.SelectionActions;

import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

public final class SelectionToolbarClickListener implements View.OnClickListener {
    /**
     * Read only in onClick: 0 to 11 pick a listed branch, and every other value selects the
     * Transform tool.
     */
    public final int index;
    public final ToolPanelController owner;

    public SelectionToolbarClickListener(ToolPanelController toolPanelController, int i2) {
        this.index = i2;
        this.owner = toolPanelController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EnvironmentHandler environmentHandlerA = this.owner.getCanvasState();
                // Throws if getCanvasState returned null, before the log call or the renderer
                // hand-off.
                Intrinsics.checkNotNullParameter(environmentHandlerA, "<this>");
                environmentHandlerA.log("deleteSelection");
                // Argument 5 matches the compact bar's deleteSelection, so both delete buttons go
                // through the same path.
                RenderThreadHelpers.withRenderer(environmentHandlerA, new SelectionActions(5));
                return;
            case 1:
                // Tool changes go through SelectionUtils rather than the renderer helper, and
                // nothing is logged for them here.
                SelectionUtils.setSelectionTool(this.owner.getCanvasState(), SelectionTool.Freehand);
                return;
            case 2:
                SelectionUtils.setSelectionTool(this.owner.getCanvasState(), SelectionTool.Rectangle);
                return;
            case 3:
                SelectionUtils.setSelectionTool(this.owner.getCanvasState(), SelectionTool.Ellipse);
                return;
            case 4:
                EnvironmentHandler environmentHandlerA2 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandlerA2, "<this>");
                environmentHandlerA2.log("invertSelection");
                RenderThreadHelpers.withRenderer(environmentHandlerA2, new SelectionActions(3));
                return;
            case 5:
                EnvironmentHandler environmentHandlerA3 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandlerA3, "<this>");
                environmentHandlerA3.log("undoSelection");
                // Same EnvironmentAction(29) as the compact bar's undo, so both undo buttons share
                // one path.
                RenderThreadHelpers.withRenderer(environmentHandlerA3, new EnvironmentAction(29));
                return;
            case 6:
                EnvironmentHandler environmentHandlerA4 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandlerA4, "<this>");
                environmentHandlerA4.log("redoSelection");
                RenderThreadHelpers.withRenderer(environmentHandlerA4, new SelectionActions(6));
                return;
            case 7:
                EnvironmentHandler environmentHandlerA5 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandlerA5, "<this>");
                environmentHandlerA5.log("cutSelection");
                RenderThreadHelpers.withRenderer(environmentHandlerA5, new SelectionActions(2));
                return;
            case 8:
                EnvironmentHandler environmentHandlerA6 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandlerA6, "<this>");
                environmentHandlerA6.log("copySelection");
                RenderThreadHelpers.withRenderer(environmentHandlerA6, new SelectionActions(0));
                return;
            case 9:
                // Indexes 9 to 11 set Replace, Add and Remove directly, and like the tool branches
                // they write no log entry.
                SelectionUtils.setSelectionMode(this.owner.getCanvasState(), SelectionMode.Replace);
                return;
            case 10:
                SelectionUtils.setSelectionMode(this.owner.getCanvasState(), SelectionMode.Add);
                return;
            case 11:
                SelectionUtils.setSelectionMode(this.owner.getCanvasState(), SelectionMode.Remove);
                return;
            // Transform sits in the default branch, so an out-of-range index selects it instead of
            // failing.
            default:
                SelectionUtils.setSelectionTool(this.owner.getCanvasState(), SelectionTool.Transform);
                return;
        }
    }
}
