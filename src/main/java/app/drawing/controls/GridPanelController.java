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
 * The grid options card: ComposeController's kind 2 (its constructor's case 2 and its
 * setupListeners case 2) as a class of its own, like SymmetryPanelController for kind 0. The card
 * shows while a grid is open (DrawingState.canvasFlow.state).
 */
public final class GridPanelController extends ActivityController {
    public final FrameBinding binding;

    public GridPanelController(DrawingPageActivity activity) {
        super(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup panel = activity.getPrimaryPanel();
        View rootView = layoutInflater.inflate(R.layout.controller_grid, panel, false);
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
        // VisibilityAndValueUpdater kind 11: the card's root is shown while the flag holds.
        drawingPageActivity.getDrawingState().canvasFlow.state.observe(drawingPageActivity,
                shown -> this.binding.root.setVisibility(((Boolean) shown).booleanValue() ? View.VISIBLE : View.GONE));
        this.binding.composeView.setContent(new i0.a_2(125949746, new app.ui.grid.GridContent(this, 1), true));
    }
}
