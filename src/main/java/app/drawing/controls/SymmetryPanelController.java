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
 * The symmetry options card: ComposeController's kind 0 (its constructor's default branch and its
 * setupListeners case 0) as a class of its own, while the controller's other kinds (text, grid,
 * perspective) don't compile yet. The card shows while the symmetry guide is open
 * (DrawingState.visibilityFlow).
 */
public final class SymmetryPanelController extends ActivityController {
    public final FrameBinding binding;

    public SymmetryPanelController(DrawingPageActivity activity) {
        super(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup panel = activity.getPrimaryPanel();
        View rootView = layoutInflater.inflate(R.layout.controller_symmetry, panel, false);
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
        // VisibilityAndValueUpdater kind 0: the card's root is shown while the flag holds.
        drawingPageActivity.getDrawingState().visibilityFlow.source.observe(drawingPageActivity,
                shown -> this.binding.root.setVisibility(((Boolean) shown).booleanValue() ? View.VISIBLE : View.GONE));
        this.binding.composeView.setContent(new i0.a_2(1561412559, new PanelContent(this, 1), true));
    }
}
