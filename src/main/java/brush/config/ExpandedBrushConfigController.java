/*
 * Concrete brush config controller whose two constructors choose how the panel appears. From a
 * DrawingPageActivity, the root goes to BrushSetRepository.create and variant is 0. From an
 * ExpandedDrawingActivity, a popup is anchored to the brush config icon and variant is 1.
 * setVisible uses variant to decide how to cast and drive presenter.
 */
package brush.config;

import android.widget.LinearLayout;

import app.drawing.actions2.DispatchAction;
import app.drawing.actions2.PopupBuilder;
import app.drawing.actions2.PopupPresenter;
import app.drawing.events.DrawingPageActivity;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;

import dialogs.Dialog2;

import kotlin.jvm.internal.Intrinsics;

import popups.BrushSetRepository;

public final class ExpandedBrushConfigController extends BrushConfigControllerBase {

    // 0: the config is shown in a dialog, 1: in a popup of the expanded drawing screen
    public final int variant;
    /**
     * It is a Dialog2 when variant is 0 and a PopupPresenter otherwise; setVisible's casts depend
     * on this pairing.
     */
    public final Object presenter;

    public ExpandedBrushConfigController(DrawingPageActivity activity) {
        super(activity);
        variant = 0;
        // The root layout the base constructor inflated, passed on as the content to present.
        LinearLayout root = (LinearLayout) binding.first;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        presenter = BrushSetRepository.create(root, new DispatchAction(28, this));
    }

    @Override
    public final void setVisible(boolean isVisible) {
        switch (variant) {
            case 0: {
                Dialog2 dialog = (Dialog2) presenter;
                if (isVisible) {
                    dialog.show();
                } else {
                    dialog.dismiss();
                }
                return;
            }
            // Every variant other than 0 is treated as a popup.
            default:
                ((PopupPresenter) presenter).setShown(isVisible);
                return;
        }
    }

    public ExpandedBrushConfigController(ExpandedDrawingActivity activity) {
        super(activity);
        variant = 1;
        PopupBuilder builder = new PopupBuilder(activity);
        // A width of 340 is converted through B1_2.t and rounded to whole pixels.
        builder.width = Math.round(com.google.android.gms.internal.measurement.B1_2.t(340f));
        builder.height = -2;
        builder.prepare();
        // The popup is anchored to the activity's brush config icon and shown inside its popup
        // container.
        builder.setAnchor(activity.getBinding().brushConfigIcon);
        LinearLayout root = (LinearLayout) binding.first;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        builder.contentView = root;
        builder.container = activity.getBinding().popupContainer;
        // Dismissing the popup dispatches action 29 with this controller.
        builder.onDismiss = new DispatchAction(29, this);
        presenter = builder.build();
    }
}
