package c2;

import androidx.activity.OnBackPressedCallback;

import app.drawing.events.DrawingPageActivity;

/**
 * The back-press callbacks of the app's screens. 2 (the drawing page): while the tool bars are
 * hidden, back shows them again instead of leaving the page (the page enables it then).
 */
public final class z_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public z_2(int kind, Object target, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        ((DrawingPageActivity) this.target).setBarsVisible(true);
    }
}
