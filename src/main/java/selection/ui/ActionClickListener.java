/*
 * Click handler for the compact selection bar, with one class standing in for nine buttons and the
 * constructor index picking the branch in onClick. Index 0 hands Boolean.TRUE to the toolMenuShown
 * holder in the view model's selectionMenus. Index 8 and above hand it to the modeMenuShown
 * holder. SelectionMenuController observes both holders. Indices 1 through 7 fetch the owner's
 * environment, log a label and pass an action object to RendererHelpers.withCurrentRenderer.
 */
package selection.ui;

import android.view.View;

import androidx.lifecycle.G_2;

import actions.SelectionAction;
import app.actions3.ActionHandler;
import app.drawing.environment.EnvironmentHandler;
import app.drawing.parse.RendererHelpers;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector. SelectionCompactController.bindViews assigns 0 to 8, one per icon. For
     * example, deleteSelectionIcon gets 5.
     */
    public final int index;
    public final SelectionCompactController owner;

    public ActionClickListener(SelectionCompactController selectionCompactController, int index) {
        this.index = index;
        this.owner = selectionCompactController;
    }

    @Override
    public final void onClick(View view) {
        // Each action branch logs its label before running the action, so the log entry exists
        // even if the renderer step throws.
        switch (this.index) {
            case 0:
                ((G_2) this.owner.activity.getViewModel().selectionMenus.toolMenuShown).k(Boolean.TRUE);
                break;
            case 1:
                EnvironmentHandler environment = this.owner.getEnvironment();
                environment.log("invertSelection");
                RendererHelpers.withCurrentRenderer(environment, new SelectionAction(0));
                break;
            case 2:
                EnvironmentHandler environment2 = this.owner.getEnvironment();
                environment2.log("undoSelection");
                RendererHelpers.withCurrentRenderer(environment2, new ActionHandler(26));
                break;
            case 3:
                EnvironmentHandler environment3 = this.owner.getEnvironment();
                environment3.log("redoSelection");
                RendererHelpers.withCurrentRenderer(environment3, new SelectionAction(3));
                break;
            case 4:
                EnvironmentHandler environment4 = this.owner.getEnvironment();
                environment4.log("disableSelection");
                RendererHelpers.withCurrentRenderer(environment4, new SelectionAction(1));
                break;
            case 5:
                EnvironmentHandler environment5 = this.owner.getEnvironment();
                environment5.log("deleteSelection");
                RendererHelpers.withCurrentRenderer(environment5, new SelectionAction(2));
                break;
            case 6:
                EnvironmentHandler environment6 = this.owner.getEnvironment();
                environment6.log("cutSelection");
                RendererHelpers.withCurrentRenderer(environment6, new ActionHandler(29));
                break;
            case 7:
                EnvironmentHandler environment7 = this.owner.getEnvironment();
                environment7.log("copySelection");
                RendererHelpers.withCurrentRenderer(environment7, new ActionHandler(27));
                break;
            // Any index outside 0 to 7 lands here. bindViews uses 8, for selectionModeIcon.
            default:
                ((G_2) this.owner.activity.getViewModel().selectionMenus.modeMenuShown).k(Boolean.TRUE);
                break;
        }
    }
}
