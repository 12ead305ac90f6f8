package panels;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * The tablet page's layers panel: setVisible(true) puts the content into the page's popup container at the
 * start edge, below the page's bars; setVisible(false) takes it out. With dismissOnOutside a
 * transparent scrim behind it hides it on a touch outside.
 */
public final class LayersPanel {
    public final ViewGroup parent;
    public final View content;
    public final View anchor;
    public final View target;
    public final int width;
    public final int height;
    public final boolean dismissOnOutside;
    private final View scrim;
    private boolean visible;

    public LayersPanel(ViewGroup parent, View content, View anchor, View target, int width, int height, boolean dismissOnOutside) {
        this.parent = parent;
        this.content = content;
        this.anchor = anchor;
        this.target = target;
        this.width = width;
        this.height = height;
        this.dismissOnOutside = dismissOnOutside;
        this.scrim = dismissOnOutside ? new View(parent.getContext()) : null;
        if (scrim != null) {
            scrim.setOnClickListener(view -> setVisible(false));
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean show) {
        if (show == visible) {
            return;
        }
        visible = show;
        if (!show) {
            parent.removeView(content);
            if (scrim != null) {
                parent.removeView(scrim);
            }
            return;
        }
        ViewParent oldParent = content.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(content);
        }
        if (scrim != null) {
            parent.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
        if (anchor != null && anchor.getWidth() > 0) {
            // Below the page's bars (the anchor is the lower one).
            int[] anchorAt = new int[2];
            int[] parentAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            parent.getLocationInWindow(parentAt);
            params.topMargin = Math.max(0, anchorAt[1] - parentAt[1] + anchor.getHeight());
        }
        parent.addView(content, params);
    }
}
