package app.drawing.controls;

import app.bindings.FrameBinding;
import app.drawing.events.DrawingPageActivity;
import app.moreoptions.ActivityController;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.dalnono.sketchbook.R;

/**
 * The perspective options card: ComposeController's kind 3 (its constructor's case 3 and its
 * setupListeners case 3) as a class of its own, like GridPanelController for kind 2. The card
 * shows while the perspective guide is open (DrawingState.panelFlow.liveData).
 */
public final class PerspectivePanelController extends ActivityController {
    public final FrameBinding binding;

    public PerspectivePanelController(DrawingPageActivity activity) {
        super(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup panel = activity.getPrimaryPanel();
        View rootView = layoutInflater.inflate(R.layout.controller_perspective, panel, false);
        panel.addView(rootView);
        ComposeView composeView = (ComposeView) com.bumptech.glide.d_2.M(rootView, R.id.composeView);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.composeView)));
        }
        this.binding = new FrameBinding((FrameLayout) rootView, composeView);
    }

    @Override
    public final void setupListeners() {
        DrawingPageActivity drawingPageActivity = this.activity;
        // VisibilityAndValueUpdater kind 12: the card's root is shown while the flag holds.
        drawingPageActivity.getDrawingState().panelFlow.liveData.observe(drawingPageActivity,
                shown -> this.binding.root.setVisibility(((Boolean) shown).booleanValue() ? View.VISIBLE : View.GONE));
        this.binding.composeView.setContent(new i0.a_2(1532925188, new app.ui.perspective.WrapperLambda(this, 1), true));
    }
}
