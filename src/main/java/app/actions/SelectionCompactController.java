/*
 * Builds and wires the compact selection bar shown in the drawing page's secondary panel. The
 * constructor inflates controller_selection_compact, attaches it to the panel, looks up each
 * required child and stores them in a SelectionCompactViews, and it throws if any child is absent.
 * setupListeners then subscribes ControlsObserver instances to the drawing state's selection
 * holders, so the bar's visibility, undo and redo enablement and mode and tool icons follow that
 * state. It also attaches SelectionActionClickListener instances, so taps run selection actions or
 * open the mode and tool menus. Both helper classes read views through bindings, which the
 * constructor must have filled.
 */
package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.drawing.events.DrawingPageActivity;
import app.moreoptions.ActivityController;
import app.path.ContextHolder;
import drawingstate.DrawingState;
import app.views.SelectionCompactViews;

import com.bumptech.glide.d_2;
import com.dalnono.sketchbook.R;

public final class SelectionCompactController extends ActivityController {
    /**
     * Holds the root and nine icons. It is assigned only after every lookup in the constructor
     * succeeds, so a constructed controller never has it null.
     */
    public final SelectionCompactViews bindings;

    public SelectionCompactController(DrawingPageActivity drawingPageActivity) {
        super(drawingPageActivity);
        LayoutInflater layoutInflater = drawingPageActivity.getLayoutInflater();
        ViewGroup secondaryPanel = drawingPageActivity.getSecondaryPanel();
        // attachToRoot is false, so the panel only supplies layout params; the next line adds the
        // view explicitly, before any of the missing-view checks below.
        View viewInflate = layoutInflater.inflate(R.layout.controller_selection_compact, secondaryPanel, false);
        secondaryPanel.addView(viewInflate);
        // i2 is updated to each ID just before it is checked, so when a lookup returns null the
        // exception below can name exactly that view.
        int i2 = R.id.bottomBar;
        // bottomBar is only checked for presence; it is not kept in the bindings.
        if (((LinearLayout) d_2.M(viewInflate, R.id.bottomBar)) != null) {
            i2 = R.id.closeIcon;
            ImageView imageView = (ImageView) d_2.M(viewInflate, R.id.closeIcon);
            if (imageView != null) {
                i2 = R.id.copyIcon;
                ImageView imageView2 = (ImageView) d_2.M(viewInflate, R.id.copyIcon);
                if (imageView2 != null) {
                    i2 = R.id.cutIcon;
                    ImageView imageView3 = (ImageView) d_2.M(viewInflate, R.id.cutIcon);
                    if (imageView3 != null) {
                        i2 = R.id.deleteSelectionIcon;
                        ImageView imageView4 = (ImageView) d_2.M(viewInflate, R.id.deleteSelectionIcon);
                        if (imageView4 != null) {
                            i2 = R.id.invertSelectionIcon;
                            ImageView imageView5 = (ImageView) d_2.M(viewInflate, R.id.invertSelectionIcon);
                            if (imageView5 != null) {
                                i2 = R.id.redoIcon;
                                ImageView imageView6 = (ImageView) d_2.M(viewInflate, R.id.redoIcon);
                                if (imageView6 != null) {
                                    i2 = R.id.selectionModeIcon;
                                    ImageView imageView7 = (ImageView) d_2.M(viewInflate, R.id.selectionModeIcon);
                                    if (imageView7 != null) {
                                        i2 = R.id.selectionToolIcon;
                                        ImageView imageView8 = (ImageView) d_2.M(viewInflate, R.id.selectionToolIcon);
                                        if (imageView8 != null) {
                                            i2 = R.id.undoIcon;
                                            ImageView imageView9 = (ImageView) d_2.M(viewInflate, R.id.undoIcon);
                                            if (imageView9 != null) {
                                                // The layout's root view must itself be a
                                                // FrameLayout, or this cast throws
                                                // ClassCastException.
                                                FrameLayout frameLayout = (FrameLayout) viewInflate;
                                                SelectionCompactViews compactViews = new SelectionCompactViews();
                                                compactViews.root = frameLayout;
                                                compactViews.closeIcon = imageView;
                                                compactViews.copyIcon = imageView2;
                                                compactViews.cutIcon = imageView3;
                                                compactViews.deleteSelectionIcon = imageView4;
                                                compactViews.invertSelectionIcon = imageView5;
                                                compactViews.redoIcon = imageView6;
                                                compactViews.selectionModeIcon = imageView7;
                                                compactViews.selectionToolIcon = imageView8;
                                                compactViews.undoIcon = imageView9;
                                                this.bindings = compactViews;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check fails first. For example, if cutIcon is missing, i2 is
        // R.id.cutIcon, the message ends with that resource name, and the views after it are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(((View) viewInflate).getResources().getResourceName(i2)));
    }

    @Override // app.moreoptions.ActivityController
    public final void setupListeners() {
        DrawingPageActivity drawingPageActivity = this.activity;
        // Each holder here feeds one observer index: first drives bar visibility, fourth and fifth
        // drive undo and redo enablement, second the mode icon and third the tool icon.
        DrawingState.SelectionState taggedHolder = drawingPageActivity.getDrawingState().selectionState;
        ((ContextHolder) taggedHolder.first).observe(drawingPageActivity, new ControlsObserver(this, 0));
        ((ContextHolder) taggedHolder.fourth).observe(drawingPageActivity, new ControlsObserver(this, 1));
        ((ContextHolder) taggedHolder.fifth).observe(drawingPageActivity, new ControlsObserver(this, 2));
        ((ContextHolder) taggedHolder.second).observe(drawingPageActivity, new ControlsObserver(this, 3));
        ((ContextHolder) taggedHolder.third).observe(drawingPageActivity, new ControlsObserver(this, 4));
        ((ImageView) this.bindings.closeIcon).setOnClickListener(new SelectionActionClickListener(this, 4));
        ((ImageView) this.bindings.deleteSelectionIcon).setOnClickListener(new SelectionActionClickListener(this, 5));
        ((ImageView) this.bindings.cutIcon).setOnClickListener(new SelectionActionClickListener(this, 6));
        ((ImageView) this.bindings.copyIcon).setOnClickListener(new SelectionActionClickListener(this, 7));
        ((ImageView) this.bindings.selectionModeIcon).setOnClickListener(new SelectionActionClickListener(this, 8));
        ((ImageView) this.bindings.selectionToolIcon).setOnClickListener(new SelectionActionClickListener(this, 0));
        ((ImageView) this.bindings.invertSelectionIcon).setOnClickListener(new SelectionActionClickListener(this, 1));
        ((ImageView) this.bindings.undoIcon).setOnClickListener(new SelectionActionClickListener(this, 2));
        ((ImageView) this.bindings.redoIcon).setOnClickListener(new SelectionActionClickListener(this, 3));
    }
}
