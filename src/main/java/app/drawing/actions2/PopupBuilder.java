package app.drawing.actions2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * Builds a popup panel of the drawing page (tablet layouts: the more-options menu, the colour
 * panel, the brushes, the node editor...): a content view shown inside the page's popup container,
 * next to an anchor view, over a scrim that dismisses it when touched. The callers' spellings of
 * the same settings are all accepted (content/contentView, container/parentView, dismissAction/
 * onDismiss, applyDefaults/prepare).
 */
public final class PopupBuilder {
    public final Activity activity;
    /** In pixels, or ViewGroup.LayoutParams.WRAP_CONTENT (-2) / MATCH_PARENT (-1). */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public View contentView;
    public View content;
    /** A scrolling root of the content, when the content has one (shown instead of content). */
    public View scrollView;
    public View anchor;
    public ViewGroup parentView;
    public ViewGroup container;
    public Function0 onDismiss;
    public Function0 dismissAction;
    /** The popup's elevation in pixels. */
    public float elevation;
    /** false: touches outside the popup reach the page and don't close it (the brush picker). */
    public boolean outsideTouchable = true;

    public PopupBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The page's usual popup look: elevated 8 dp. */
    public void applyDefaults() {
        elevation = 8 * activity.getResources().getDisplayMetrics().density;
    }

    public void prepare() {
        applyDefaults();
    }

    public void setContent(View view) {
        this.contentView = view;
    }

    public void setAnchor(View view) {
        this.anchor = view;
    }

    public PopupPresenter build() {
        View shown = scrollView != null ? scrollView : contentView != null ? contentView : content;
        ViewGroup parent = parentView != null ? parentView : container;
        if (parent == null) {
            // None given: the page's root of popup windows.
            parent = activity.findViewById(com.dalnono.sketchbook.R.id.popupWindowsRoot);
        }
        if (shown == null || parent == null) {
            throw new IllegalStateException("A popup needs its content and its container");
        }
        Function0 dismiss = onDismiss != null ? onDismiss : dismissAction;
        PopupPresenter presenter = new PopupPresenter(parent, shown, anchor, width, height, elevation, dismiss);
        if (!outsideTouchable) {
            presenter.scrim.setVisibility(View.GONE);
        }
        return presenter;
    }
}
