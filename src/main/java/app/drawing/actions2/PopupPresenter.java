/*
 * Shows and hides a popup by adding views to, and removing them from, the given parent. The
 * constructor sets the content's elevation and builds a scrim whose click runs onDismiss, or hides
 * the popup itself when there is none. setShown(true) adds the full-size scrim first and then the
 * content, placed at margins worked out from the anchor's window position.
 */
package app.drawing.actions2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * A popup panel of the drawing page (made by PopupBuilder): setShown(true) puts the content in the
 * popup container below its anchor (end-aligned with it), over a transparent scrim; touching the
 * scrim dismisses it (onDismiss runs; the owner then hides it). setShown(false) takes it away.
 */
public final class PopupPresenter {
    public final ViewGroup parent;
    public final View content;
    public final View anchor;
    public final int width;
    public final int height;
    public final Function0 onDismiss;
    public final View scrim;
    /** The popup's view under the name the layer options read (the same as content). */
    public final View panel;
    private boolean shown;

    public PopupPresenter(ViewGroup parent, View content, View anchor, int width, int height, float elevation, Function0 onDismiss) {
        this.parent = parent;
        this.content = content;
        this.panel = content;
        this.anchor = anchor;
        this.width = width;
        this.height = height;
        this.onDismiss = onDismiss;
        content.setElevation(elevation);
        this.scrim = new View(parent.getContext());
        // With an onDismiss the popup stays up until its owner calls setShown(false).
        scrim.setOnClickListener(view -> {
            if (this.onDismiss != null) {
                this.onDismiss.invoke();
            } else {
                setShown(false);
            }
        });
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean show) {
        // Repeat calls do nothing, so the views are never added twice.
        if (show == shown) {
            return;
        }
        shown = show;
        if (!show) {
            parent.removeView(content);
            parent.removeView(scrim);
            return;
        }
        // addView throws if the child already has a parent, so the content is detached first.
        ViewParent oldParent = content.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(content);
        }
        // Added before the content so the content draws above it and takes touches first.
        parent.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
        if (anchor != null) {
            int[] anchorAt = new int[2];
            int[] parentAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            parent.getLocationInWindow(parentAt);
            // WRAP_CONTENT and MATCH_PARENT are negative, so the real width is measured.
            int popupWidth = width >= 0 ? width : measurePopupWidth();
            // Aligns the popup's right edge with the anchor's: anchor at 500, parent at 100,
            // anchor width 60, popup 200 gives 260. Clamped at 0.
            params.leftMargin = Math.max(0, anchorAt[0] - parentAt[0] + anchor.getWidth() - popupWidth);
            params.topMargin = Math.max(0, anchorAt[1] - parentAt[1] + anchor.getHeight());
        }
        parent.addView(content, params);
    }

    private int measurePopupWidth() {
        int available = parent.getWidth();
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return available;
        }
        // Before layout the parent's width is 0, so the content is measured unbounded.
        int widthSpec = available > 0
                ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return content.getMeasuredWidth();
    }
}
