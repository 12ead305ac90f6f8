/*
 * For kind 0, copies the anchor view's screen x and visible window frame into a TooltipDrawable,
 * so its next shift computation uses them.
 */
package ui.tooltip;

import android.view.View;

public final class TooltipLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public TooltipLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View anchorView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // Track where the anchor sits on screen and the visible window area
                TooltipDrawable tooltipDrawable = (TooltipDrawable) this.target;
                int[] location = new int[2];
                // Only x is kept, the frame is written into the drawable's own Rect, and nothing
                // here triggers a redraw.
                anchorView.getLocationOnScreen(location);
                tooltipDrawable.anchorX = location[0];
                anchorView.getWindowVisibleDisplayFrame(tooltipDrawable.windowFrame);
                return;
            default:
                // Any kind other than 0 throws NullPointerException, because that is what throw
                // null does.
                throw null;
        }
    }
}
