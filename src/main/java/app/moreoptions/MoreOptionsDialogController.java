/*
 * Shows the mode 0 more-options menu either as a dialog or as a popup, depending on the page it is
 * built for. The dialog variant hands the menu root to DialogFactory. The expanded page builds a
 * popup anchored on its more-options button inside its popup container. setShown and isShown then
 * cast the stored object according to mode2.
 */
package app.moreoptions;

import android.widget.LinearLayout;

import app.drawing.actions2.DispatchAction;
import app.drawing.actions2.PopupBuilder;
import app.drawing.actions2.PopupPresenter;

import app.drawing.events.DrawingPageActivity;

import app.platform.ViewUtils;

import app.popups.DialogFactory;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

import j.f_2;

public final class MoreOptionsDialogController extends MoreOptionsController {
   public final int mode2;
   public final Object dialog;

   public MoreOptionsDialogController(DrawingPageActivity activity) {
      super(activity);
      this.mode2 = 0;
      LinearLayout root = (LinearLayout)((com.google.android.gms.internal.consent_sdk.c_2)this.binding).a;
      DispatchAction onDismiss = new DispatchAction(26, this);
      Object createdDialog = DialogFactory.create(root, null, onDismiss, 6);
      this.dialog = createdDialog;
   }

   public MoreOptionsDialogController(ExpandedDrawingActivity activity) {
      super(activity);
      this.mode2 = 1;
      PopupBuilder builder = new PopupBuilder(activity);
      // 340 dp is converted to pixels; a height of -2 is Android's wrap-content value, so the
      // popup's height follows the menu.
      builder.width = ViewUtils.dpToPx(340);
      builder.height = -2;
      builder.applyDefaults();
      builder.setAnchor(activity.getBinding().moreOptionsButton);
      LinearLayout root = (LinearLayout)((com.google.android.gms.internal.consent_sdk.c_2)this.binding).a;
      builder.contentView = root;
      builder.parentView = activity.getBinding().popupContainer;
      DispatchAction onDismiss = new DispatchAction(27, this);
      builder.onDismiss = onDismiss;
      Object popup = builder.build();
      this.dialog = popup;
   }

   @Override
   public final void setShown(boolean shown) {
      switch(this.mode2) {
      case 0:
         // In mode2 0, the object from DialogFactory.create is used as an f_2 dialog through show
         // and dismiss.
         f_2 shownDialog = (f_2)this.dialog;
         if(shown) {
            shownDialog.show();
         } else {
            shownDialog.dismiss();
         }
         break;
      default:
         ((PopupPresenter)this.dialog).setShown(shown);
         break;
      }

   }

   public boolean isShown() {
      return mode2 == 0 ? ((f_2) dialog).isShowing() : ((PopupPresenter) dialog).isShown();
   }
}
