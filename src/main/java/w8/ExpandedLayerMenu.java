package w8;

import androidx.core.widget.NestedScrollView;

import Qb.ViewUtils;
import app.drawing.actions2.PopupBuilder;
import app.drawing.actions2.PopupPresenter;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import session.EditingSession;

/**
 * The tablet page's layer options popup, made when first shown: kind 8 of the merged
 * app.sketch.editor.ActionLambda (its other kinds are other parts'). The popup shows the options'
 * scroll view in the page's popup container (kind 8 names none; the page's other popups, the
 * more-options menu, the brushes and the brush settings, use that one), beside the page's anchor;
 * dismissing it ends the layer options session, as the phone page's sheet and dialog do. (Kind 8
 * also hands the builder the tablet layers panel's root, ExpandedLayersController's, as its content
 * (app.colorpicker.PageActionLambda 5 does the same with it by that name); the popup does not show
 * a content when it has a scroll view.)
 */
public final class ExpandedLayerMenu implements Function0 {
    public final ExpandedDrawingActivity target;
    public final LayerMenuController value;

    public ExpandedLayerMenu(ExpandedDrawingActivity target, LayerMenuController value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ExpandedDrawingActivity expandedDrawingActivity = this.target;
        LayerMenuController loadingBinding = this.value;
        PopupBuilder popupBuilder = new PopupBuilder(expandedDrawingActivity);
        popupBuilder.width = ViewUtils.dpToRoundedPx(320);
        popupBuilder.height = -2;
        popupBuilder.prepare();
        NestedScrollView root = (NestedScrollView) loadingBinding.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        popupBuilder.scrollView = root;
        popupBuilder.anchor = expandedDrawingActivity.getBinding().anchorView;
        popupBuilder.container = expandedDrawingActivity.getBinding().popupContainer;
        popupBuilder.dismissAction = () -> {
            EditingSession.finish(loadingBinding.getCanvasState());
            return Unit.INSTANCE;
        };
        PopupPresenter presenter = popupBuilder.build();
        return presenter;
    }
}
