/*
 * Builds one of three toolbars in the drawing activity's secondary panel, chosen by an integer
 * variant: a selection toolbar, a content-transformation toolbar, or a single ComposeView panel
 * from the controller_watch_ad_or_subscribe layout. The constructor inflates the chosen layout
 * into the panel, collects its views into a binding object kept in binding, and fills savedState,
 * plus stateHolder for the first two variants. setupListeners, overriding the ActivityController
 * hook, switches on the same kind, casts binding back to the type that variant built, and attaches
 * LiveData observers and click listeners. updateVisibility recomputes whether the Compose panel
 * shows from three Boolean LiveData values.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.path.ContextHolder;

import app.sessions.coroutines.O_2;

import app.billing2.PremiumPurchasesKt;

import app.drawing.events.DrawingPageActivity;
import app.drawing.events.FunctionObserver;

import app.moreoptions.ActivityController;

import drawing.environment.EnvironmentHandler;

import app.rewardads.RewardAdStateCallback;
import app.rewardads.RewardAdContent;

import app.brush.state.BrushUiState;

import app.work.database.WorkSchemaHolder;

import drawingstate.DrawingState;

import app.gate.DrawingGate;

import app.config.RewardedAdController;

import com.bumptech.glide.d_2;

import layouts.ContentTransformationBinding;
import app.databinding.SelectionToolsBinding;
import app.contenttransform.controllers.ControllerObserver;
import app.contenttransform.controllers.ToolbarClickListener;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;

import com.dalnono.sketchbook.R;

/**
 * The activity handed to super is the one setupListeners later reads through the inherited
 * activity field and getCanvasState().
 */
public final class ToolPanelController extends ActivityController {
    /**
     * Chooses the panel: the constructor treats 1 as transformation, 2 as the Compose panel and
     * any other value as selection, while setupListeners treats 0 as selection, 1 as
     * transformation and any other value as the Compose panel, so callers must pass 0, 1 or 2 for
     * the two methods to agree.
     */
    public final int kind;
    /**
     * Holds a SelectionToolsBinding, ContentTransformationBinding or WorkSchemaHolder depending on
     * kind; because it is typed as Object, every use casts it back, and a kind that does not match
     * the stored type fails with ClassCastException.
     */
    public final Object binding;
    /**
     * Assigned once on each successful constructor path: the two toolbar variants derive it from
     * the activity, and the Compose variant derives it from Boolean.FALSE and O_2.f.
     */
    public final Parcelable savedState;
    /**
     * Cannot be final because the Compose variant never assigns it, so it stays null for kind 2;
     * the two toolbar variants set it from the activity.
     */
    public Object stateHolder;

    /**
     * Each branch inflates with attachToRoot false, so the layout is built with the secondary
     * panel's layout parameters, then adds the view to the panel itself; since addView runs before
     * any lookup, a failed lookup throws with the inflated view already in the panel.
     */
    public ToolPanelController(DrawingPageActivity drawingActivity, int variant) {
        super(drawingActivity);
        this.kind = variant;
        // Although default is written first, Java still tries case 1 and case 2 before falling
        // back to it; every branch ends in return or throw, so none falls through into the next.
        switch (variant) {
            default:
                LayoutInflater inflateSelectionPanel = drawingActivity.getLayoutInflater();
                ViewGroup secondaryPanelSelection = drawingActivity.getSecondaryPanel();
                View inflatedSelectionPanel = inflateSelectionPanel.inflate(R.layout.controller_selection_expanded, secondaryPanelSelection, false);
                secondaryPanelSelection.addView(inflatedSelectionPanel);
                // i tracks the ID currently being looked up and is advanced before each next
                // lookup, so when a null result ends the chain, i names the first missing view.
                // For example, if copyIcon and cutIcon are found but deleteSelectionIcon is not, i
                // holds R.id.deleteSelectionIcon and the exception names that resource.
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
                                                                    // Reached only when all thirteen lookups returned
                                                                    // non-null; the root is cast to FrameLayout here, so
                                                                    // the layout's root element must be one.
                                                                    this.binding = new SelectionToolsBinding((FrameLayout) inflatedSelectionPanel, searchCopyIcon, searchCutIcon, searchDeleteIcon, searchInvertIcon, searchAddMode, searchRemoveMode, searchReplaceMode, searchRedoIcon, searchToolLassoIcon, searchToolOvalIcon, searchToolRectIcon, searchToolTransformIcon, searchUndoIcon);
                                                                    this.savedState = d_2.B(drawingActivity);
                                                                    this.stateHolder = d_2.C(drawingActivity);
                                                                    // The return skips the shared throw below; without
                                                                    // it a fully built panel would fall out of the
                                                                    // nested ifs into the exception.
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
                // Reached only when some lookup returned null; getResourceName turns the numeric
                // ID into its package:type/name string for the message, and the
                // NullPointerException aborts construction, so no controller is produced.
                String missingId = inflatedSelectionPanel.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            case 1:
                LayoutInflater inflateTransformPanel = drawingActivity.getLayoutInflater();
                ViewGroup secondaryPanelTransform = drawingActivity.getSecondaryPanel();
                View inflatedTransformPanel = inflateTransformPanel.inflate(R.layout.controller_content_transformation, secondaryPanelTransform, false);
                secondaryPanelTransform.addView(inflatedTransformPanel);
                // Same tracking pattern as the selection branch, over fourteen lookups; bottomBar,
                // sideBar and topBar must be present for construction to succeed, alongside the
                // eleven icons that go into the binding.
                int i2 = R.id.bottomBar;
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
                                                // The root cast happens partway through the chain,
                                                // so a root that is not a FrameLayout fails with
                                                // ClassCastException only after bottomBar and the
                                                // first seven icons have been found.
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
                                                                        // Built once all fourteen lookups succeed;
                                                                        // savedState and stateHolder are then filled exactly
                                                                        // as in the selection branch.
                                                                        this.binding = new ContentTransformationBinding(layoutFrame, searchDoneIcon, searchFitIcon, searchFixedRatioIcon, searchFlipHorizontalIcon, searchFlipVerticalIcon, searchFreeRatioIcon, searchFreeTransformIcon, searchRedoIcon2, searchUndoIcon2, searchRotateIcon, searchSymmetricIcon);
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
                }
                // As in the selection branch, i2 names the first view whose lookup returned null.
                String missingId2 = inflatedTransformPanel.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            case 2:
                LayoutInflater inflateAdPanel = drawingActivity.getLayoutInflater();
                ViewGroup secondaryPanelAd = drawingActivity.getSecondaryPanel();
                // This layout's root must itself be a ComposeView; there are no child lookups, so
                // the only failures here are a null root or a failing cast.
                View rootViewAd = inflateAdPanel.inflate(R.layout.controller_watch_ad_or_subscribe, secondaryPanelAd, false);
                secondaryPanelAd.addView(rootViewAd);
                if (rootViewAd != null) {
                    ComposeView composeView = (ComposeView) rootViewAd;
                    // Wraps the ComposeView; both setupListeners and updateVisibility read it back
                    // through delegate.
                    this.binding = new WorkSchemaHolder(14, composeView);
                    // stateHolder is left unassigned on this path.
                    this.savedState = a0.d_2.L(Boolean.FALSE, O_2.f);
                    return;
                }
                throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void setupListeners() {
        // Must run after construction, since it casts binding according to kind; the cases pair
        // with the constructor's variants 0 (selection), 1 (transformation) and 2 (the default
        // branch here).
        switch (kind) {
            case 0:
                DrawingPageActivity drawingActivity = activity;
                // Five values of the selection state are each cast to ContextHolder and observed
                // with the activity as owner, using SelectionTintObserver indexes 0 to 4 in the
                // order first, fourth, fifth, second, third.
                DrawingState.SelectionState selectionState = drawingActivity.getDrawingState().selectionState;
                ((ContextHolder) selectionState.first).observe(drawingActivity, new SelectionTintObserver(this, 0));
                ((ContextHolder) selectionState.fourth).observe(drawingActivity, new SelectionTintObserver(this, 1));
                ((ContextHolder) selectionState.fifth).observe(drawingActivity, new SelectionTintObserver(this, 2));
                ((ContextHolder) selectionState.second).observe(drawingActivity, new SelectionTintObserver(this, 3));
                ((ContextHolder) selectionState.third).observe(drawingActivity, new SelectionTintObserver(this, 4));
                // Each of the thirteen icons gets a SelectionToolbarClickListener with its own
                // code from 0 to 12; no two share a code, so the code alone tells the listener
                // which button was pressed, and changing an icon's code changes the action it
                // runs.
                SelectionToolsBinding selectionPanelBinding = (SelectionToolsBinding) binding;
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
                return;
            case 1:
                DrawingPageActivity drawingActivity2 = activity;
                // enabled is reached through the same getDrawingState().transformationState path
                // as the three fields observed below; the four ControllerObserver instances are
                // indexed 0 to 3.
                drawingActivity2.getDrawingState().transformationState.enabled.observe(drawingActivity2, new ControllerObserver(this, 0));
                BrushUiState brushState = drawingActivity2.getDrawingState().transformationState;
                brushState.visible.observe(drawingActivity2, new ControllerObserver(this, 1));
                brushState.active.observe(drawingActivity2, new ControllerObserver(this, 2));
                brushState.mode.observe(drawingActivity2, new ControllerObserver(this, 3));
                ContentTransformationBinding transformationBinding = (ContentTransformationBinding) binding;
                // One EnvironmentHandler is fetched once and shared by all eleven transformation
                // listeners, each with a distinct ToolbarClickListener code from 0 to 10.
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
                return;
            default:
                DrawingPageActivity drawingActivity3 = activity;
                // The gate, premium and cooldown Boolean LiveData sources each get a
                // RewardAdStateCallback indexed 0 to 2, wrapped in a FunctionObserver with the
                // same second argument 8 and owned by the activity; these are the same three
                // values updateVisibility reads.
                LiveData policyGatingEnabled = DrawingGate.getGateState(drawingActivity3.getViewModel());
                RewardAdStateCallback premiumObserver = new RewardAdStateCallback(this, 0);
                policyGatingEnabled.observe(drawingActivity3, new FunctionObserver(premiumObserver, 8));
                LiveData premiumState = PremiumPurchasesKt.getPremiumState();
                RewardAdStateCallback observer = new RewardAdStateCallback(this, 1);
                premiumState.observe(drawingActivity3, new FunctionObserver(observer, 8));
                LiveData subscriptionState = RewardedAdController.getCooldownState();
                RewardAdStateCallback observer2 = new RewardAdStateCallback(this, 2);
                subscriptionState.observe(drawingActivity3, new FunctionObserver(observer2, 8));
                // The ComposeView comes back out of the WorkSchemaHolder built in the constructor;
                // its content is set only here, after the three observers are registered, with
                // RewardAdContent(this, 1) passed into the composable wrapper.
                ComposeView composeView2 = (ComposeView) ((WorkSchemaHolder) binding).delegate;
                RewardAdContent childFunction = new RewardAdContent(this, 1);
                composeView2.setContent(new i0.a_2(1054275864, childFunction, true));
                return;
        }
    }

    // Shown only while the gate is enabled and neither the premium nor the subscription state is set.
    public void updateVisibility() {
        // Each Intrinsics.checkNotNull throws if its LiveData has no value yet, so every source
        // that is read must already hold a Boolean; the reads are nested, so premium is read only
        // when the gate is true and cooldown only when premium is also false.
        ComposeView composeView = (ComposeView) ((WorkSchemaHolder) binding).delegate;
        Boolean bool = (Boolean) DrawingGate.getGateState(activity.getViewModel()).getValue();
        Intrinsics.checkNotNull(bool);
        // 8 is View.GONE and 0 is View.VISIBLE; the panel starts hidden and only the innermost
        // branch shows it. For example, gate true, premium false and cooldown true leave the value
        // at 8, so the panel stays hidden.
        int visibility = 8;
        if (bool.booleanValue()) {
            Boolean bool2 = (Boolean) PremiumPurchasesKt.getPremiumState().getValue();
            Intrinsics.checkNotNull(bool2);
            if (!bool2.booleanValue()) {
                Boolean bool3 = (Boolean) RewardedAdController.getCooldownState().getValue();
                Intrinsics.checkNotNull(bool3);
                if (!bool3.booleanValue()) {
                    visibility = 0;
                }
            }
        }
        // GONE also removes the ComposeView from layout, so the secondary panel takes no space for
        // it while hidden.
        composeView.setVisibility(visibility);
    }
}
