/*
 * Controller for one of the two selection popup menus, with the choice fixed by mode. Mode 0 is
 * tied to modeMenuShown through a SelectionModeMenuHandler, and any other mode to toolMenuShown
 * through a SelectionToolMenuHandler. The constructor prepares menuState. Those handlers later
 * read it through getValue to reach the popup they show or dismiss.
 */
package selection.ui;

import core.LazyValue;

import observers.FunctionObserver;

import androidx.lifecycle.G_2;

import app.colorpicker.PageActionLambda;
import controllers.ActivityController;
import drawing.DrawingActivity;
import lazy.LazyFactory;

public final class SelectionMenuController extends ActivityController {

    public final int mode;
    public final LazyValue menuState;

    public SelectionMenuController(DrawingActivity drawingActivity, int mode) {
        super(drawingActivity);
        this.mode = mode;
        // Only mode 1 builds with PageActionLambda variant 8; every other value, 0 included, uses
        // 7. bindViews tests for 0 instead, so the two switches line up for modes 0 and 1.
        switch (mode) {
            case 1:
                this.menuState = LazyFactory.createUnsafeLazy(new PageActionLambda(8, drawingActivity, this));
                break;
            default:
                this.menuState = LazyFactory.createUnsafeLazy(new PageActionLambda(7, drawingActivity, this));
                break;
        }
    }

    @Override
    public final void bindViews() {
        switch (this.mode) {
            case 0:
                ((G_2) this.activity.getViewModel().selectionMenus.modeMenuShown).e(this.activity, new FunctionObserver(new SelectionModeMenuHandler(this, 1), 4));
                break;
            default:
                ((G_2) this.activity.getViewModel().selectionMenus.toolMenuShown).e(this.activity, new FunctionObserver(new SelectionToolMenuHandler(this, 1), 5));
                break;
        }
    }
}
