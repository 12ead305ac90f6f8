/*
 * Function object serving the selection mode popup, with the constructor index choosing its role.
 * Index 0 takes a clicked MenuItem and maps its id to Replace, Add or Remove through
 * SelectionUi.setSelectionMode. Any other index takes a Boolean and shows or dismisses the
 * PopupHelper held in the owner's menuState; SelectionMenuController uses it this way with index
 * 1. Both roles return UnitValue.INSTANCE, and every throwable is passed on unchanged through
 * sneakyThrow.
 */
package selection.ui;

import core.UnitValue;

import app.function.UnaryFunction;
import app.ui2.SelectionUi;

import android.view.MenuItem;

import com.dalnono.sketchbook.R;
import com.altezo.selection.model.SelectionMode;

import controllers.ActivityController;

import menu.PopupHelper;

import widget.PopupMenuWrapper;

public final class SelectionModeMenuHandler implements UnaryFunction {
    public final int index;
    public final SelectionMenuController owner;

    public SelectionModeMenuHandler(SelectionMenuController selectionMenuController, int index) {
        this.index = index;
        this.owner = selectionMenuController;
    }

    @Override
    public final Object invoke(Object value) {
        // The try covers both branches, so a cast failure or a null Boolean failing to unbox is
        // rethrown as it is.
        try {
            switch (this.index) {
                case 0:
                    MenuItem menuItem = (MenuItem) value;
                    int itemId = menuItem.getItemId();
                    ActivityController controller = this.owner;
                    if (itemId == R.id.modeReplace) {
                        SelectionUi.setSelectionMode(controller.getEnvironment(), SelectionMode.Replace);
                    } else if (itemId == R.id.modeAdd) {
                        SelectionUi.setSelectionMode(controller.getEnvironment(), SelectionMode.Add);
                    } else {
                        // An item id other than the three mode ids raises a plain checked
                        // Exception, which leaves invoke through the catch below.
                        if (itemId != R.id.modeRemove) {
                            throw new Exception();
                        }
                        SelectionUi.setSelectionMode(controller.getEnvironment(), SelectionMode.Remove);
                    }
                    return UnitValue.INSTANCE;
                default:
                    boolean show = (Boolean) value;
                    PopupHelper popupHelper = ((PopupMenuWrapper) this.owner.menuState.getValue()).popupHelper;
                    // False dismisses only when the popup is showing. Hiding with no popup open
                    // does nothing.
                    if (!show) {
                        if (popupHelper.isShowing()) {
                            popupHelper.popup.dismiss();
                        }
                    } else {
                        // Showing while already shown is a no-op, so repeated true values do not
                        // reopen the popup.
                        if (popupHelper.isShowing()) {
                            return UnitValue.INSTANCE;
                        }
                        // The popup needs an anchor view. Without one, this fails before showPopup
                        // is reached.
                        if (popupHelper.anchor == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        popupHelper.showPopup(0, 0, false, false);
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
