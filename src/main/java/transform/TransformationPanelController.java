package transform;

import app.drawing.events.DrawingPageActivity;
import app.moreoptions.ActivityController;
import app.brush.state.BrushUiState;
import com.bumptech.glide.d_2;
import drawing.environment.EnvironmentHandler;
import layouts.ContentTransformationBinding;
import app.contenttransform.controllers.ControllerObserver;
import app.contenttransform.controllers.ToolbarClickListener;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnono.sketchbook.R;

/**
 * The layer transformation's bar (done, fit, the reform modes, flips, rotate 90, its own undo and
 * redo), in the activity's secondary panel. This is kind 1 of the merged
 * app.actions.ToolPanelController, whose other kinds (the selection bar, the watch-ad panel) keep
 * it out of the build.
 */
public final class TransformationPanelController extends ActivityController {
    public final Object binding;
    /** The icons' default tint (ControllerObserver's names for ToolPanelController's savedState and stateHolder). */
    public final Parcelable tintOrState;
    /** The selected mode icon's tint. */
    public Object selectedTint;

    public TransformationPanelController(DrawingPageActivity drawingActivity) {
        super(drawingActivity);
        LayoutInflater inflateTransformPanel = drawingActivity.getLayoutInflater();
        ViewGroup secondaryPanelTransform = drawingActivity.getSecondaryPanel();
        View inflatedTransformPanel = inflateTransformPanel.inflate(R.layout.controller_content_transformation, secondaryPanelTransform, false);
        secondaryPanelTransform.addView(inflatedTransformPanel);
        // i2 records the ID currently being looked up.
        int i2 = R.id.bottomBar;
        // bottomBar, sideBar and topBar are required but never passed into the binding.
        // Removing any of them from the layout still makes construction fail.
        LinearLayout searchBottomBar = (LinearLayout) d_2.M(inflatedTransformPanel, R.id.bottomBar);
        if (searchBottomBar != null) {
            i2 = R.id.doneIcon;
            ImageView searchDoneIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.doneIcon);
            if (searchDoneIcon != null) {
                i2 = R.id.fitIcon;
                ImageView searchFitIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.fitIcon);
                if (searchFitIcon != null) {
                    i2 = R.id.fixedRatioTransformationIcon;
                    ImageView searchFixedRatioIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.fixedRatioTransformationIcon);
                    if (searchFixedRatioIcon != null) {
                        i2 = R.id.flipHorizontallyIcon;
                        ImageView searchFlipHorizontalIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.flipHorizontallyIcon);
                        if (searchFlipHorizontalIcon != null) {
                            i2 = R.id.flipVerticallyIcon;
                            ImageView searchFlipVerticalIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.flipVerticallyIcon);
                            if (searchFlipVerticalIcon != null) {
                                i2 = R.id.freeRatioTransformationIcon;
                                ImageView searchFreeRatioIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.freeRatioTransformationIcon);
                                if (searchFreeRatioIcon != null) {
                                    i2 = R.id.freeTransformationIcon;
                                    ImageView searchFreeTransformIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.freeTransformationIcon);
                                    if (searchFreeTransformIcon != null) {
                                        // The root must be a FrameLayout, both for this cast
                                        // and for the binding.
                                        FrameLayout layoutFrame = (FrameLayout) inflatedTransformPanel;
                                        i2 = R.id.layerTransformationRedoIcon;
                                        ImageView searchRedoIcon2 = (ImageView) d_2.M(inflatedTransformPanel, R.id.layerTransformationRedoIcon);
                                        if (searchRedoIcon2 != null) {
                                            i2 = R.id.layerTransformationUndoIcon;
                                            ImageView searchUndoIcon2 = (ImageView) d_2.M(inflatedTransformPanel, R.id.layerTransformationUndoIcon);
                                            if (searchUndoIcon2 != null) {
                                                i2 = R.id.rotate90Icon;
                                                ImageView searchRotateIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.rotate90Icon);
                                                if (searchRotateIcon != null) {
                                                    i2 = R.id.sideBar;
                                                    LinearLayout searchSideBar = (LinearLayout) d_2.M(inflatedTransformPanel, R.id.sideBar);
                                                    if (searchSideBar != null) {
                                                        i2 = R.id.symmetricTransformationIcon;
                                                        ImageView searchSymmetricIcon = (ImageView) d_2.M(inflatedTransformPanel, R.id.symmetricTransformationIcon);
                                                        if (searchSymmetricIcon != null) {
                                                            i2 = R.id.topBar;
                                                            LinearLayout searchTopBar = (LinearLayout) d_2.M(inflatedTransformPanel, R.id.topBar);
                                                            if (searchTopBar != null) {
                                                                this.binding = new ContentTransformationBinding(layoutFrame, searchDoneIcon, searchFitIcon, searchFixedRatioIcon, searchFlipHorizontalIcon, searchFlipVerticalIcon, searchFreeRatioIcon, searchFreeTransformIcon, searchRedoIcon2, searchUndoIcon2, searchRotateIcon, searchSymmetricIcon);
                                                                this.tintOrState = d_2.B(drawingActivity);
                                                                this.selectedTint = d_2.C(drawingActivity);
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
        }
        String missingId2 = inflatedTransformPanel.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final void setupListeners() {
        DrawingPageActivity drawingActivity2 = activity;
        drawingActivity2.getDrawingState().transformationState.enabled.observe(drawingActivity2, new ControllerObserver(this, 0));
        BrushUiState brushState = drawingActivity2.getDrawingState().transformationState;
        brushState.visible.observe(drawingActivity2, new ControllerObserver(this, 1));
        brushState.active.observe(drawingActivity2, new ControllerObserver(this, 2));
        brushState.mode.observe(drawingActivity2, new ControllerObserver(this, 3));
        ContentTransformationBinding transformationBinding = (ContentTransformationBinding) binding;
        // Transformation clicks go to the canvas state from getCanvasState(), not to this
        // controller. The codes 0 to 10 are each used exactly once.
        EnvironmentHandler environmentHandler = getCanvasState();
        ((ImageView) transformationBinding.fitIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 5));
        ((ImageView) transformationBinding.flipHorizontallyIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 7));
        ((ImageView) transformationBinding.flipVerticallyIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 8));
        ((ImageView) transformationBinding.rotate90Icon).setOnClickListener(new ToolbarClickListener(environmentHandler, 9));
        ((ImageView) transformationBinding.doneIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 10));
        ((ImageView) transformationBinding.layerTransformationUndoIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 0));
        ((ImageView) transformationBinding.layerTransformationRedoIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 1));
        ((ImageView) transformationBinding.fixedRatioTransformationIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 2));
        ((ImageView) transformationBinding.freeRatioTransformationIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 3));
        ((ImageView) transformationBinding.symmetricTransformationIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 4));
        ((ImageView) transformationBinding.freeTransformationIcon).setOnClickListener(new ToolbarClickListener(environmentHandler, 6));
    }
}
