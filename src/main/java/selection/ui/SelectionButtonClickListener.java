/*
 * Click handler for the buttons of the transformation controller's selection panel, with one class
 * standing in for thirteen buttons and the constructor index picking the branch. There are three
 * kinds of branch: some log a label and run an action through RendererHelpers.withCurrentRenderer,
 * some call SelectionUi.setSelectionTool, and some call SelectionUi.setSelectionMode, each with
 * the owner's environment handler. For each shared label the action branches build the same action
 * object that ActionClickListener builds, with only the index numbering differing between the two
 * classes.
 */
package selection.ui;

import android.view.View;

import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

import actions.SelectionAction;
import app.actions3.ActionHandler;
import app.contenttransform.controllers.TransformationController;
import app.drawing.environment.EnvironmentHandler;
import app.drawing.parse.RendererHelpers;
import app.ui2.SelectionUi;

public final class SelectionButtonClickListener implements View.OnClickListener {

    /**
     * 0 deletes; 1 to 3 and the default pick tools; 4 to 8 run actions; 9 to 11 pick modes. The
     * listener holds no other state, so each button needs its own instance.
     */
    public final int index;
    public final TransformationController owner;

    public SelectionButtonClickListener(TransformationController transformationController, int index) {
        this.index = index;
        this.owner = transformationController;
    }

    @Override
    public final void onClick(View it) {
        // The environment handler is read from the owner at click time, not stored when the
        // listener is built.
        switch (this.index) {
            case 0:
                EnvironmentHandler environment = this.owner.getEnvironmentHandler();
                environment.log("deleteSelection");
                RendererHelpers.withCurrentRenderer(environment, new SelectionAction(2));
                break;
            case 1:
                SelectionUi.setSelectionTool(this.owner.getEnvironmentHandler(), SelectionTool.Freehand);
                break;
            case 2:
                SelectionUi.setSelectionTool(this.owner.getEnvironmentHandler(), SelectionTool.Rectangle);
                break;
            case 3:
                SelectionUi.setSelectionTool(this.owner.getEnvironmentHandler(), SelectionTool.Ellipse);
                break;
            case 4:
                EnvironmentHandler environment2 = this.owner.getEnvironmentHandler();
                environment2.log("invertSelection");
                RendererHelpers.withCurrentRenderer(environment2, new SelectionAction(0));
                break;
            case 5:
                EnvironmentHandler environment3 = this.owner.getEnvironmentHandler();
                environment3.log("undoSelection");
                RendererHelpers.withCurrentRenderer(environment3, new ActionHandler(26));
                break;
            case 6:
                EnvironmentHandler environment4 = this.owner.getEnvironmentHandler();
                environment4.log("redoSelection");
                RendererHelpers.withCurrentRenderer(environment4, new SelectionAction(3));
                break;
            case 7:
                EnvironmentHandler environment5 = this.owner.getEnvironmentHandler();
                environment5.log("cutSelection");
                RendererHelpers.withCurrentRenderer(environment5, new ActionHandler(29));
                break;
            case 8:
                EnvironmentHandler environment6 = this.owner.getEnvironmentHandler();
                environment6.log("copySelection");
                RendererHelpers.withCurrentRenderer(environment6, new ActionHandler(27));
                break;
            case 9:
                SelectionUi.setSelectionMode(this.owner.getEnvironmentHandler(), SelectionMode.Replace);
                break;
            case 10:
                SelectionUi.setSelectionMode(this.owner.getEnvironmentHandler(), SelectionMode.Add);
                break;
            case 11:
                SelectionUi.setSelectionMode(this.owner.getEnvironmentHandler(), SelectionMode.Remove);
                break;
            // Index 12, or any value above 11 or below 0, selects the Transform tool.
            default:
                SelectionUi.setSelectionTool(this.owner.getEnvironmentHandler(), SelectionTool.Transform);
                break;
        }
    }
}
