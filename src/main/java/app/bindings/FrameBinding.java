package app.bindings;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

/**
 * View binding of controller_symmetry and controller_grid (app.drawing.controls.ComposeController kinds 0
 * and 2): the FrameLayout root, which the controller shows and hides, and the ComposeView that holds the card.
 */
public final class FrameBinding {
    public final FrameLayout root;
    public final ComposeView composeView;

    public FrameBinding(FrameLayout root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }
}
