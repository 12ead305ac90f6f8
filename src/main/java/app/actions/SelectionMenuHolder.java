/*
 * Activity controller that watches one selection-menu visibility flag from the activity's view
 * model, chosen by kind, and reacts through a callback object. Its popupLazy is built in the
 * constructor from an ActionTask whose first argument is 1 for kind 1 and 0 for any other kind.
 */
package app.actions;

import app.drawing.events.DrawingPageActivity;
import app.moreoptions.ActivityController;

import kotlin.Lazy;

import androidx.lifecycle.G_2;

import com.google.android.gms.internal.play_billing.p0_2;

public final class SelectionMenuHolder extends ActivityController {
    public final int kind;

    /**
     * SelectionMenuAction reads this in its flag branch to show or dismiss the popup.
     */
    public final Lazy popupLazy;

    public SelectionMenuHolder(final DrawingPageActivity activity, final int kind) {
        super(activity);
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.popupLazy = p0_2.R(new ActionTask(1, activity, this));
                break;
            }
            default:
                this.popupLazy = p0_2.R(new ActionTask(0, activity, this));
        }
    }

    @Override
    public final void setupListeners() {
        int n = this.kind;
        // Kind 0 follows the modes menu flag; any other kind follows the tools menu
        // flag, whose action shows or hides popupLazy.
        switch (n) {
            case 0: {
                DrawingPageActivity activity = this.activity;
                G_2 owner = (G_2) activity.getViewModel().selectionMenus.modesMenuVisible;
                // Here SelectionMenuListener gets kind 1 and CallbackObserver gets kind 0, while
                // the tools branch pairs SelectionMenuAction with CallbackObserver kind 1.
                SelectionMenuListener listener = new SelectionMenuListener(this, 1);
                owner.e(activity, new CallbackObserver(listener, 0));
                break;
            }
            default: {
                DrawingPageActivity activity = this.activity;
                G_2 owner = (G_2) activity.getViewModel().selectionMenus.toolsMenuVisible;
                SelectionMenuAction action = new SelectionMenuAction(this, 1);
                owner.e(activity, new CallbackObserver(action, 1));
            }
        }
    }
}
