package brushpanel;

import androidx.lifecycle.G_2;

import app.brush.events.BrushConfigActions;

import viewmodels.DrawingViewModel;

/** Whether the brush settings panel of a drawing page shows: the first commit's BrushConfigActions.showBrushConfig. */
public final class BrushPanel {
    private BrushPanel() {
    }

    public static G_2 getVisibility(DrawingViewModel viewModel) {
        return BrushConfigActions.getShowBrushConfig(viewModel);
    }

    public static void hide(DrawingViewModel viewModel) {
        getVisibility(viewModel).k(Boolean.FALSE);
    }
}
