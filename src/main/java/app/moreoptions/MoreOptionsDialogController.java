package app.moreoptions;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import app.drawing.actions2.PopupBuilder;
import app.drawing.actions2.PopupPresenter;
import app.drawing.events.DrawingPageActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import app.drawing.actions2.DispatchAction;

/**
 * Shows the more-options menu: in a dialog on phones, in a 340 dp popup anchored to the
 * more-options button on tablets (ExpandedDrawingActivity).
 */
public final class MoreOptionsDialogController extends MoreOptionsController {
   public final int mode2;
   public final Object dialog;

   public MoreOptionsDialogController(DrawingPageActivity activity) {
      super(activity);
      this.mode2 = 0;
      AppCompatDialog menuDialog = new AppCompatDialog(activity);
      menuDialog.setContentView(root);
      // Dismissing the dialog (back, outside) turns the menu's flag off.
      menuDialog.setOnCancelListener(d -> dismiss());
      this.dialog = menuDialog;
   }

   public MoreOptionsDialogController(ExpandedDrawingActivity activity) {
      super(activity);
      this.mode2 = 1;
      PopupBuilder builder = new PopupBuilder(activity);
      // The width is 340 dp. -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
      builder.width = Math.round(340 * activity.getResources().getDisplayMetrics().density);
      builder.height = -2;
      builder.applyDefaults();
      builder.setAnchor(activity.getBinding().moreOptionsButton);
      builder.contentView = root;
      builder.parentView = activity.getBinding().popupContainer;
      builder.onDismiss = new DispatchAction(27, this);
      this.dialog = builder.build();
   }

   /** The menu for the page: a popup on tablets, a dialog otherwise. */
   public static MoreOptionsDialogController forPage(DrawingPageActivity activity) {
      return activity instanceof ExpandedDrawingActivity
            ? new MoreOptionsDialogController((ExpandedDrawingActivity) activity)
            : new MoreOptionsDialogController(activity);
   }

   public boolean isShown() {
      return mode2 == 0 ? ((AppCompatDialog) dialog).isShowing() : ((PopupPresenter) dialog).isShown();
   }

   @Override
   public final void setShown(boolean shown) {
      if (mode2 == 0) {
         AppCompatDialog shownDialog = (AppCompatDialog) this.dialog;
         if (shown) {
            shownDialog.show();
         } else if (shownDialog.isShowing()) {
            shownDialog.dismiss();
         }
      } else {
         ((PopupPresenter) this.dialog).setShown(shown);
      }
   }
}
