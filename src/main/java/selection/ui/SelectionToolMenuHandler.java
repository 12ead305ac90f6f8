/*
 * Function object serving the selection tool popup, with the constructor index choosing its role.
 * Index 0 takes a clicked MenuItem and maps transformItem, lassoItem, rectItem and ovalItem to the
 * Transform, Freehand, Rectangle and Ellipse tools through SelectionUi.setSelectionTool. Any other
 * index takes a Boolean and shows or dismisses the PopupHelper from the owner's menuState;
 * SelectionMenuController registers it with index 1 on toolMenuShown. Both roles return
 * UnitValue.INSTANCE and rethrow any throwable unchanged.
 */
package selection.ui;

import core.UnitValue;

import app.function.UnaryFunction;
import app.ui2.SelectionUi;

import android.view.MenuItem;

import com.dalnono.sketchbook.R;
import com.altezo.selection.model.SelectionTool;

import controllers.ActivityController;

import menu.PopupHelper;

import widget.PopupMenuWrapper;

public final class SelectionToolMenuHandler implements UnaryFunction {
    public final int index;
    public final SelectionMenuController owner;

    public SelectionToolMenuHandler(SelectionMenuController selectionMenuController, int index) {
        this.index = index;
        this.owner = selectionMenuController;
    }

    @Override
    public final Object invoke(Object value) {
        // Wrapping the whole switch means a wrong value type or a null Boolean is rethrown as it
        // is through sneakyThrow.
        try {
            switch (this.index) {
                case 0:
                    MenuItem menuItem = (MenuItem) value;
                    int itemId = menuItem.getItemId();
                    ActivityController controller = this.owner;
                    if (itemId == R.id.transformItem) {
                        SelectionUi.setSelectionTool(controller.getEnvironment(), SelectionTool.Transform);
                    } else if (itemId == R.id.lassoItem) {
                        SelectionUi.setSelectionTool(controller.getEnvironment(), SelectionTool.Freehand);
                    } else if (itemId == R.id.rectItem) {
                        SelectionUi.setSelectionTool(controller.getEnvironment(), SelectionTool.Rectangle);
                    } else {
                        // Any other item id raises a checked Exception with no message, so the
                        // offending id is not reported.
                        if (itemId != R.id.ovalItem) {
                            throw new Exception();
                        }
                        SelectionUi.setSelectionTool(controller.getEnvironment(), SelectionTool.Ellipse);
                    }
                    return UnitValue.INSTANCE;
                default:
                    boolean show = (Boolean) value;
                    // menuState's value is cast to PopupMenuWrapper to reach its helper. The same
                    // helper is used for both showing and hiding.
                    PopupHelper popupHelper = ((PopupMenuWrapper) this.owner.menuState.getValue()).popupHelper;
                    // False dismisses only when the popup is showing. Hiding with no popup open
                    // does nothing.
                    if (!show) {
                        if (popupHelper.isShowing()) {
                            popupHelper.popup.dismiss();
                        }
                    } else {
                        // True while already showing returns early. Otherwise an anchor must be
                        // set before showPopup is called.
                        if (popupHelper.isShowing()) {
                            return UnitValue.INSTANCE;
                        }
                        if (popupHelper.anchor == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        popupHelper.showPopup(0, 0, false, false);
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only marks this path as ending for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
