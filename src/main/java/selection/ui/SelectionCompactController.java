/*
 * Builds and wires the compact selection bar for DrawingActivity. The constructor inflates the bar
 * layout into the activity's bottom ad container, looks up each required icon and gathers them in
 * a SelectionCompactBinding, failing at once if any is absent. bindViews then links the activity's
 * selectionState items to SelectionStateObserver instances that update the icons. It also gives
 * each icon an ActionClickListener whose index picks its action. The constructor must have
 * completed before bindViews runs, since every observer and listener reads binding.
 */
package selection.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnono.sketchbook.R;

import app.util.AppUtils;
import controllers.ActivityController;
import drawing.DrawingActivity;
import holders.SelectionCompactBinding;
import state.CompatUiStates;
import version.PreferenceItem;

public final class SelectionCompactController extends ActivityController {
    /**
     * Set only once every lookup in the constructor succeeds. If any view is missing, the
     * constructor throws and no controller exists.
     */
    public final SelectionCompactBinding binding;

    public SelectionCompactController(DrawingActivity drawingActivity) {
        super(drawingActivity);
        LayoutInflater layoutInflater = drawingActivity.getLayoutInflater();
        ViewGroup bottomAdContainer = drawingActivity.getBottomAdContainer();
        // With a parent and attachToRoot false, inflate applies the container's layout params but
        // returns the layout's own root. That root can therefore be cast to FrameLayout, and it is
        // added to the container on the next line.
        View view = layoutInflater.inflate(R.layout.controller_selection_compact, bottomAdContainer, false);
        bottomAdContainer.addView(view);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.bottomBar;
        // Each lookup is nested inside the previous one's success, and missingId is advanced just
        // before each lookup, so the exception names exactly the view that is absent. For example,
        // if cutIcon is null, the chain stops with missingId equal to R.id.cutIcon. The bottomBar
        // is only checked for presence and is not kept in the binding.
        if (((LinearLayout) AppUtils.findChildViewById(view, R.id.bottomBar)) != null) {
            missingId = R.id.closeIcon;
            ImageView closeIcon = (ImageView) AppUtils.findChildViewById(view, R.id.closeIcon);
            if (closeIcon != null) {
                missingId = R.id.copyIcon;
                ImageView copyIcon = (ImageView) AppUtils.findChildViewById(view, R.id.copyIcon);
                if (copyIcon != null) {
                    missingId = R.id.cutIcon;
                    ImageView cutIcon = (ImageView) AppUtils.findChildViewById(view, R.id.cutIcon);
                    if (cutIcon != null) {
                        missingId = R.id.deleteSelectionIcon;
                        ImageView deleteSelectionIcon = (ImageView) AppUtils.findChildViewById(view, R.id.deleteSelectionIcon);
                        if (deleteSelectionIcon != null) {
                            missingId = R.id.invertSelectionIcon;
                            ImageView invertSelectionIcon = (ImageView) AppUtils.findChildViewById(view, R.id.invertSelectionIcon);
                            if (invertSelectionIcon != null) {
                                missingId = R.id.redoIcon;
                                ImageView redoIcon = (ImageView) AppUtils.findChildViewById(view, R.id.redoIcon);
                                if (redoIcon != null) {
                                    missingId = R.id.selectionModeIcon;
                                    ImageView selectionModeIcon = (ImageView) AppUtils.findChildViewById(view, R.id.selectionModeIcon);
                                    if (selectionModeIcon != null) {
                                        missingId = R.id.selectionToolIcon;
                                        ImageView selectionToolIcon = (ImageView) AppUtils.findChildViewById(view, R.id.selectionToolIcon);
                                        if (selectionToolIcon != null) {
                                            missingId = R.id.undoIcon;
                                            ImageView undoIcon = (ImageView) AppUtils.findChildViewById(view, R.id.undoIcon);
                                            if (undoIcon != null) {
                                                SelectionCompactBinding compactBinding = new SelectionCompactBinding();
                                                // The inflated root must be a FrameLayout, or this
                                                // cast throws ClassCastException.
                                                compactBinding.root = (FrameLayout) view;
                                                compactBinding.closeIcon = closeIcon;
                                                compactBinding.copyIcon = copyIcon;
                                                compactBinding.cutIcon = cutIcon;
                                                compactBinding.deleteSelectionIcon = deleteSelectionIcon;
                                                compactBinding.invertSelectionIcon = invertSelectionIcon;
                                                compactBinding.redoIcon = redoIcon;
                                                compactBinding.selectionModeIcon = selectionModeIcon;
                                                compactBinding.selectionToolIcon = selectionToolIcon;
                                                compactBinding.undoIcon = undoIcon;
                                                this.binding = compactBinding;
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
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindViews() {
        // The five observer indices follow the order of SelectionStateObserver's branches: 0
        // visibility, 1 undo, 2 redo, 3 mode, 4 tool. Changing one side means changing the other.
        CompatUiStates compatUiStates = this.activity.getDrawingState().selectionState;
        ((PreferenceItem) compatUiStates.visible).observe(this.activity, new SelectionStateObserver(this, 0));
        ((PreferenceItem) compatUiStates.undoEnabled).observe(this.activity, new SelectionStateObserver(this, 1));
        ((PreferenceItem) compatUiStates.redoEnabled).observe(this.activity, new SelectionStateObserver(this, 2));
        ((PreferenceItem) compatUiStates.selectionMode).observe(this.activity, new SelectionStateObserver(this, 3));
        ((PreferenceItem) compatUiStates.selectionTool).observe(this.activity, new SelectionStateObserver(this, 4));

        // Listener indices map to ActionClickListener branches: close 4, delete 5, cut 6, copy 7,
        // selection mode 8 (the default branch, which writes to modeMenuShown), tool 0, invert 1,
        // undo 2, redo 3.
        SelectionCompactBinding compactBinding = this.binding;
        ((ImageView) compactBinding.closeIcon).setOnClickListener(new ActionClickListener(this, 4));
        ((ImageView) compactBinding.deleteSelectionIcon).setOnClickListener(new ActionClickListener(this, 5));
        ((ImageView) compactBinding.cutIcon).setOnClickListener(new ActionClickListener(this, 6));
        ((ImageView) compactBinding.copyIcon).setOnClickListener(new ActionClickListener(this, 7));
        ((ImageView) compactBinding.selectionModeIcon).setOnClickListener(new ActionClickListener(this, 8));
        ((ImageView) compactBinding.selectionToolIcon).setOnClickListener(new ActionClickListener(this, 0));
        ((ImageView) compactBinding.invertSelectionIcon).setOnClickListener(new ActionClickListener(this, 1));
        ((ImageView) compactBinding.undoIcon).setOnClickListener(new ActionClickListener(this, 2));
        ((ImageView) compactBinding.redoIcon).setOnClickListener(new ActionClickListener(this, 3));
    }
}
