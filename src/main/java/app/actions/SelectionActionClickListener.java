/*
 * Handles taps on the compact selection bar's icons, with one instance per icon and the action
 * picked by the index set in SelectionCompactController.setupListeners. Index 0 and the default
 * branch open the tools or modes menu by passing Boolean.TRUE to a holder in the activity view
 * model's selectionMenus. Indexes 1 to 7 fetch the owner's canvas state, log an action name on it
 * and hand a SelectionActions or EnvironmentAction to RenderThreadHelpers.withRenderer. The
 * argument for each logged name matches the one SelectionToolbarClickListener passes for the same
 * name.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.G_2;

import app.drawing.RenderThreadHelpers;
import drawing.environment.EnvironmentHandler;
import app.editor.actions.EnvironmentAction;
import app.selection2.SelectionActions;

public final class SelectionActionClickListener implements View.OnClickListener {
    /**
     * Set once per icon: selectionToolIcon gets 0, invertSelectionIcon 1, undoIcon 2, redoIcon 3,
     * closeIcon 4, deleteSelectionIcon 5, cutIcon 6, copyIcon 7 and selectionModeIcon 8.
     */
    public final int index;
    public final SelectionCompactController owner;

    public SelectionActionClickListener(SelectionCompactController selectionCompactController, int i2) {
        this.index = i2;
        this.owner = selectionCompactController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((G_2) this.owner.activity.getViewModel().selectionMenus.toolsMenuVisible).k(Boolean.TRUE);
                return;
            case 1:
                EnvironmentHandler environmentHandler = this.owner.getCanvasState();
                // Throws if getCanvasState returned null, before anything is logged or handed to
                // the renderer helper.
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("invertSelection");
                // SelectionToolbarClickListener passes the same argument 3 for invertSelection; if
                // either listener's numbers change, keep the two in step.
                RenderThreadHelpers.withRenderer(environmentHandler, new SelectionActions(3));
                return;
            case 2:
                EnvironmentHandler environmentHandler2 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandler2, "<this>");
                environmentHandler2.log("undoSelection");
                // Undo is the merged EnvironmentAction's default kind, not a SelectionActions one.
                // SelectionToolbarClickListener uses the same pairing.
                RenderThreadHelpers.withRenderer(environmentHandler2, new EnvironmentAction(29));
                return;
            case 3:
                EnvironmentHandler environmentHandler3 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandler3, "<this>");
                environmentHandler3.log("redoSelection");
                RenderThreadHelpers.withRenderer(environmentHandler3, new SelectionActions(6));
                return;
            case 4:
                EnvironmentHandler environmentHandler4 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandler4, "<this>");
                // This branch belongs to closeIcon, so closing the bar sends SelectionActions(4)
                // through the renderer helper rather than hiding any view directly.
                environmentHandler4.log("disableSelection");
                RenderThreadHelpers.withRenderer(environmentHandler4, new SelectionActions(4));
                return;
            case 5:
                EnvironmentHandler environmentHandler5 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandler5, "<this>");
                environmentHandler5.log("deleteSelection");
                RenderThreadHelpers.withRenderer(environmentHandler5, new SelectionActions(5));
                return;
            case 6:
                EnvironmentHandler environmentHandler6 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandler6, "<this>");
                environmentHandler6.log("cutSelection");
                RenderThreadHelpers.withRenderer(environmentHandler6, new SelectionActions(2));
                return;
            case 7:
                EnvironmentHandler environmentHandler7 = this.owner.getCanvasState();
                Intrinsics.checkNotNullParameter(environmentHandler7, "<this>");
                environmentHandler7.log("copySelection");
                RenderThreadHelpers.withRenderer(environmentHandler7, new SelectionActions(0));
                return;
            // Index 8, given to selectionModeIcon, and any other unlisted index land here and open
            // the modes menu.
            default:
                ((G_2) this.owner.activity.getViewModel().selectionMenus.modesMenuVisible).k(Boolean.TRUE);
                return;
        }
    }
}
