/*
 * Hosts the brushes panel in one of two containers, chosen by the constructor that runs. A
 * DrawingPageActivity gets a sheet dialog built by SheetDialogFactory (kind 0), and an
 * ExpandedDrawingActivity gets a popup anchored to its brushes button (kind 1). setEditable shows
 * or hides whichever container is in dialog, so each cast there relies on kind matching the
 * constructor that filled dialog.
 */
package app.brushes;

import kotlin.jvm.internal.Intrinsics;
import j.f_2;
import M2.d_2;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.drawing.actions2.PopupBuilder;
import app.drawing.actions2.PopupPresenter;
import app.drawing.events.DrawingPageActivity;
import app.platform.ViewUtils;
import app.render.ActionWrapper;
import sheets.SheetDialogFactory;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

public final class BrushPickerSheet extends BrushesController {
    public final int kind;
    public final Object dialog;

    public BrushPickerSheet(DrawingPageActivity drawingPageActivity) {
        super(drawingPageActivity);
        this.kind = 0;
        ViewGroup.LayoutParams layoutParams = ((LinearLayout) this.binding.sheetContent).getLayoutParams();
        // The sheet content is 70% of the height reported for the activity, so 2000 px gives 1400
        // px, with the fraction truncated by the int cast.
        layoutParams.height = (int) (d_2.b.a(drawingPageActivity).a().height() * 0.7);
        FrameLayout frameLayout2 = (FrameLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "getRoot(...)");
        // The built sheet is stored in dialog, and setEditable later casts it to f_2 to show or
        // dismiss it.
        this.dialog = SheetDialogFactory.create(frameLayout2, ViewUtils.dpToRoundedPx(4), new ActionWrapper(3, this), 2);
    }

    @Override // app.brushes.BrushesController
    public final void setEditable(boolean z) {
        switch (this.kind) {
            case 0:
                f_2 f_2Dialog = (f_2) this.dialog;
                if (z) {
                    f_2Dialog.show();
                    return;
                } else {
                    f_2Dialog.dismiss();
                    return;
                }
            default:
                ((PopupPresenter) this.dialog).setShown(z);
                return;
        }
    }

    public BrushPickerSheet(ExpandedDrawingActivity activity) {
        super(activity);
        this.kind = 1;
        PopupBuilder popupBuilder = new PopupBuilder(activity);
        // The popup is a fixed 360 dp wide, and its height is set to -1.
        popupBuilder.width = ViewUtils.dpToRoundedPx(360);
        popupBuilder.height = -1;
        // prepare runs before the anchor, content and container are assigned, and build comes
        // last.
        popupBuilder.prepare();
        popupBuilder.setAnchor(activity.getBinding().brushesButton);
        FrameLayout frameLayout = (FrameLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        popupBuilder.content = frameLayout;
        popupBuilder.container = activity.getBinding().popupContainer;
        // Outside touches are turned off for this popup, and setShown from setEditable is what
        // shows or hides it.
        popupBuilder.outsideTouchable = false;
        this.dialog = popupBuilder.build();
    }
}
