package app.actions;

import app.databinding.SelectionToolsBinding;
import app.drawing.events.DrawingPageActivity;
import app.moreoptions.ActivityController;
import app.path.ContextHolder;
import com.bumptech.glide.d_2;
import drawingstate.DrawingState;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalnono.sketchbook.R;

/**
 * The tablet page's selection panel (tools, modes, invert, cut, copy, delete, its own undo and redo), in
 * the activity's secondary panel. This is kind 0 of the merged app.actions.ToolPanelController, whose
 * other kinds (the transform bar, the watch-ad panel) stand as transform.TransformationPanelController
 * and app.rewardads.WatchAdPanelController.
 */
public final class SelectionPanelController extends ActivityController {
    /** SelectionToolsBinding. */
    public final Object binding;
    /** The icons' default tint. */
    public final Parcelable savedState;
    /** The selected icon's tint. */
    public Object stateHolder;

    public SelectionPanelController(DrawingPageActivity drawingActivity) {
        super(drawingActivity);
        LayoutInflater inflateSelectionPanel = drawingActivity.getLayoutInflater();
        ViewGroup secondaryPanelSelection = drawingActivity.getSecondaryPanel();
        // Passing the parent with attachToRoot false gives the root layout params for
        // secondaryPanelSelection without attaching it. The addView below attaches it
        // exactly once.
        View inflatedSelectionPanel = inflateSelectionPanel.inflate(R.layout.controller_selection_expanded, secondaryPanelSelection, false);
        secondaryPanelSelection.addView(inflatedSelectionPanel);
        // i always holds the ID currently being looked up, so when a check fails the
        // exception below names the first missing view. A null lookup result counts as
        // missing.
        int i = R.id.copyIcon;
        ImageView searchCopyIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.copyIcon);
        if (searchCopyIcon != null) {
            i = R.id.cutIcon;
            ImageView searchCutIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.cutIcon);
            if (searchCutIcon != null) {
                i = R.id.deleteSelectionIcon;
                ImageView searchDeleteIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.deleteSelectionIcon);
                if (searchDeleteIcon != null) {
                    i = R.id.invertSelectionIcon;
                    ImageView searchInvertIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.invertSelectionIcon);
                    if (searchInvertIcon != null) {
                        i = R.id.modeAdd;
                        ImageView searchAddMode = (ImageView) d_2.M(inflatedSelectionPanel, R.id.modeAdd);
                        if (searchAddMode != null) {
                            i = R.id.modeRemove;
                            ImageView searchRemoveMode = (ImageView) d_2.M(inflatedSelectionPanel, R.id.modeRemove);
                            if (searchRemoveMode != null) {
                                i = R.id.modeReplace;
                                ImageView searchReplaceMode = (ImageView) d_2.M(inflatedSelectionPanel, R.id.modeReplace);
                                if (searchReplaceMode != null) {
                                    i = R.id.redoIcon;
                                    ImageView searchRedoIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.redoIcon);
                                    if (searchRedoIcon != null) {
                                        i = R.id.toolLassoIcon;
                                        ImageView searchToolLassoIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.toolLassoIcon);
                                        if (searchToolLassoIcon != null) {
                                            i = R.id.toolOvalIcon;
                                            ImageView searchToolOvalIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.toolOvalIcon);
                                            if (searchToolOvalIcon != null) {
                                                i = R.id.toolRectIcon;
                                                ImageView searchToolRectIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.toolRectIcon);
                                                if (searchToolRectIcon != null) {
                                                    i = R.id.toolTransformIcon;
                                                    ImageView searchToolTransformIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.toolTransformIcon);
                                                    if (searchToolTransformIcon != null) {
                                                        i = R.id.undoIcon;
                                                        ImageView searchUndoIcon = (ImageView) d_2.M(inflatedSelectionPanel, R.id.undoIcon);
                                                        if (searchUndoIcon != null) {
                                                            // The cast holds only while the layout's root
                                                            // element is a FrameLayout.
                                                            this.binding = new SelectionToolsBinding((FrameLayout) inflatedSelectionPanel, searchCopyIcon, searchCutIcon, searchDeleteIcon, searchInvertIcon, searchAddMode, searchRemoveMode, searchReplaceMode, searchRedoIcon, searchToolLassoIcon, searchToolOvalIcon, searchToolRectIcon, searchToolTransformIcon, searchUndoIcon);
                                                            this.savedState = d_2.B(drawingActivity);
                                                            this.stateHolder = d_2.C(drawingActivity);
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
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String missingId = inflatedSelectionPanel.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setupListeners() {
        DrawingPageActivity drawingActivity = activity;
        // The tint observer indices run 0 to 4, but the fields are read in the order
        // first, fourth, fifth, second, third. When reordering these lines, keep each
        // index paired with its field.
        DrawingState.SelectionState selectionState = drawingActivity.getDrawingState().selectionState;
        ((ContextHolder) selectionState.first).observe(drawingActivity, new SelectionTintObserver(this, 0));
        ((ContextHolder) selectionState.fourth).observe(drawingActivity, new SelectionTintObserver(this, 1));
        ((ContextHolder) selectionState.fifth).observe(drawingActivity, new SelectionTintObserver(this, 2));
        ((ContextHolder) selectionState.second).observe(drawingActivity, new SelectionTintObserver(this, 3));
        ((ContextHolder) selectionState.third).observe(drawingActivity, new SelectionTintObserver(this, 4));
        SelectionToolsBinding selectionPanelBinding = (SelectionToolsBinding) binding;
        // The codes are not in icon order. Each code belongs to its icon, so reorder lines
        // without changing the numbers.
        selectionPanelBinding.deleteSelectionIcon.setOnClickListener(new SelectionToolbarClickListener(this, 0));
        selectionPanelBinding.cutIcon.setOnClickListener(new SelectionToolbarClickListener(this, 7));
        selectionPanelBinding.copyIcon.setOnClickListener(new SelectionToolbarClickListener(this, 8));
        selectionPanelBinding.replaceIcon.setOnClickListener(new SelectionToolbarClickListener(this, 9));
        selectionPanelBinding.addIcon.setOnClickListener(new SelectionToolbarClickListener(this, 10));
        selectionPanelBinding.removeIcon.setOnClickListener(new SelectionToolbarClickListener(this, 11));
        selectionPanelBinding.transformIcon.setOnClickListener(new SelectionToolbarClickListener(this, 12));
        selectionPanelBinding.freehandIcon.setOnClickListener(new SelectionToolbarClickListener(this, 1));
        selectionPanelBinding.rectangleIcon.setOnClickListener(new SelectionToolbarClickListener(this, 2));
        selectionPanelBinding.ellipseIcon.setOnClickListener(new SelectionToolbarClickListener(this, 3));
        selectionPanelBinding.invertSelectionIcon.setOnClickListener(new SelectionToolbarClickListener(this, 4));
        selectionPanelBinding.undoIcon.setOnClickListener(new SelectionToolbarClickListener(this, 5));
        selectionPanelBinding.redoIcon.setOnClickListener(new SelectionToolbarClickListener(this, 6));
    }
}
