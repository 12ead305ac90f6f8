/*
 * Handles the selection menus of the drawing page. Kind 0 takes a clicked MenuItem and sets the
 * selection mode on the canvas state, and any other kind takes a Boolean and shows or hides the
 * popup that the holder keeps in a lazy value.
 */
package app.actions;

import android.view.MenuItem;

import app.moreoptions.ActivityController;
import app.selection.SelectionUtils;

import com.dalnono.sketchbook.R;
import com.altezo.selection.model.SelectionMode;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o.v_2;

import p.I0_2;

public final class SelectionMenuListener implements T9.k {
    public final int kind;
    public final SelectionMenuHolder state;

    public SelectionMenuListener(SelectionMenuHolder selectionMenuHolder, int i) {
        this.kind = i;
        this.state = selectionMenuHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    MenuItem menuItem = (MenuItem) obj;
                    // A null menu item fails here, at the Kotlin null check, before the id is
                    // read.
                    Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                    int itemId = menuItem.getItemId();
                    ActivityController drawingPageActivity = this.state;
                    switch (itemId) {
                        case R.id.modeAdd:
                            SelectionUtils.setSelectionMode(drawingPageActivity.getCanvasState(), SelectionMode.Add);
                            break;
                        case R.id.modeRemove:
                            SelectionUtils.setSelectionMode(drawingPageActivity.getCanvasState(), SelectionMode.Remove);
                            break;
                        case R.id.modeReplace:
                            SelectionUtils.setSelectionMode(drawingPageActivity.getCanvasState(), SelectionMode.Replace);
                            break;
                        // An id other than the three mode items throws a plain Exception, which
                        // the outer catch rethrows unchanged.
                        default:
                            throw new Exception();
                    }
                    return Unit.INSTANCE;
                default:
                    Lazy popupLazy = this.state.popupLazy;
                    // The lazy popup is created on first access, whichever branch reaches it
                    // first.
                    if (((Boolean) obj).booleanValue()) {
                        v_2 helper = ((I0_2) popupLazy.getValue()).b;
                        // On true, and only when helper.b() returns false, helper.e must be
                        // non-null, otherwise an IllegalStateException is thrown. After that
                        // check, helper.d(0, 0, false, false) runs.
                        if (!helper.b()) {
                            if (helper.e == null) {
                                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                            }
                            helper.d(0, 0, false, false);
                        }
                    } else {
                        v_2 helper2 = ((I0_2) popupLazy.getValue()).b;
                        // On false, helper.i is dismissed only when helper.b() returns true;
                        // otherwise nothing happens.
                        if (helper2.b()) {
                            helper2.i.dismiss();
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
