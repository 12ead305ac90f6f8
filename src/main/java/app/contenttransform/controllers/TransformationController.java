/*
 * Builds one of three bottom panels for the drawing screen and wires it to drawing state, chosen
 * by an int type: the content-transformation toolbar, a compose-based watch-ad-or-subscribe
 * prompt, or the expanded selection toolbar. The constructor inflates the chosen layout into the
 * activity's bottom ad container, checks that each required child view exists, packs them into a
 * binding object and stores the tints. setUp reads that binding, registers observers bound to the
 * activity and attaches click listeners; the transformation toolbar uses ControllerObserver and
 * ToolbarClickListener from this package. updateVisibility recomputes the prompt's visibility from
 * three boolean sources.
 */
package app.contenttransform.controllers;

import bindings.ContentTransformationBinding;

import selectionlayout.SelectionBinding;

import state.ComposerEmptyKey;
import state.StateFactory;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import debug.DebugFlags;

import com.dalnono.sketchbook.R;

import drawing.DrawingActivity;
import drawing.FunctionObserver;

import core.BaseController;

import views.ViewLookup;

import panels.PanelUtil;

import app.config.RewardedAdController;

import egl.EglCore;

import version.PreferenceItem;

import app.drawing.environment.EnvironmentHandler;

import selection.ui.SelectionButtonClickListener;
import selection.ui.SelectionTintObserver;

import holders.BindingHolder;

import watchad.WatchAdContent;
import watchad.WatchAdRefresh;

import limits.UsageLimits;

import transformation.ContentTransformationState;

import composables.ContentLambda;

/**
 * The binding field is declared as Object, so each setUp branch casts it to the class its matching
 * constructor branch built. The type field decides both the construction and the cast, and the two
 * must agree.
 */
public final class TransformationController extends BaseController {
    // 1: watch-ad prompt, 2: expanded selection, otherwise content transformation
    public final int type;
    // View binding of the inflated layout
    public final Object binding;
    // Default icon tint; the watch-ad prompt keeps its compose state here instead
    public final Parcelable tintOrState;
    /**
     * Not final: the constructor assigns it only in the transformation and selection branches, so
     * it stays null for the watch-ad prompt.
     */
    public Object selectedTint;

    public TransformationController(DrawingActivity drawingActivity, int i) {
        super(drawingActivity);
        this.type = i;
        final LayoutInflater layoutInflater;
        final LayoutInflater layoutInflater2;
        switch (i) {
            // Although it is written first, this branch covers every type other than 1 and 2,
            // including 0, which setUp wires as the content transformation toolbar.
            default:
                layoutInflater = drawingActivity.getLayoutInflater();
                final ViewGroup bottomAdContainer = drawingActivity.getBottomAdContainer();
                // With attachToRoot false, inflate returns the layout's own root rather than the
                // container; the container is used only for layout parameters. The explicit
                // addView below attaches it.
                final View inflate = layoutInflater.inflate(
                        R.layout.controller_content_transformation, bottomAdContainer, false
                );
                // The view is attached before any required-view check, so a missing view throws
                // with the layout already in the container.
                bottomAdContainer.addView(inflate);
                // id always holds the resource currently being looked up, so when a check fails
                // the throw below names exactly that view. For example, if fitIcon is absent, id
                // is R.id.fitIcon when control falls out of the nested ifs.
                int id = R.id.bottomBar;
                // bottomBar, sideBar and topBar must exist, but none of the three is passed to the
                // binding.
                if ((LinearLayout) ViewLookup.findChildById(
                        inflate,
                        id) != null) {
                    id = R.id.doneIcon;
                    final ImageView imageView = (ImageView) ViewLookup.findChildById(
                            inflate,
                            id);
                    if (imageView != null) {
                        id = R.id.fitIcon;
                        final ImageView imageView2 = (ImageView) ViewLookup.findChildById(
                                inflate,
                                id);
                        if (imageView2 != null) {
                            id = R.id.fixedRatioTransformationIcon;
                            final ImageView imageView3 = (ImageView) ViewLookup.findChildById(
                                    inflate,
                                    id);
                            if (imageView3 != null) {
                                id = R.id.flipHorizontallyIcon;
                                final ImageView imageView4 = (ImageView) ViewLookup.findChildById(
                                        inflate,
                                        id);
                                if (imageView4 != null) {
                                    id = R.id.flipVerticallyIcon;
                                    final ImageView imageView5 = (ImageView) ViewLookup.findChildById(
                                            inflate,
                                            id);
                                    if (imageView5 != null) {
                                        id = R.id.freeRatioTransformationIcon;
                                        final ImageView imageView6 = (ImageView) ViewLookup.findChildById(
                                                inflate,
                                                id);
                                        if (imageView6 != null) {
                                            id = R.id.freeTransformationIcon;
                                            final ImageView imageView7 = (ImageView) ViewLookup.findChildById(
                                                    inflate,
                                                    id);
                                            if (imageView7 != null) {
                                                // The root is cast here, so the layout's top-level
                                                // element must be a FrameLayout or
                                                // ClassCastException is thrown before the remaining
                                                // lookups.
                                                final FrameLayout frameLayout = (FrameLayout) inflate;
                                                id = R.id.layerTransformationRedoIcon;
                                                final ImageView imageView8 = (ImageView) ViewLookup.findChildById(
                                                        inflate,
                                                        id);
                                                if (imageView8 != null) {
                                                    id = R.id.layerTransformationUndoIcon;
                                                    final ImageView imageView9 = (ImageView) ViewLookup.findChildById(
                                                            inflate,
                                                            id);
                                                    if (imageView9 != null) {
                                                        id = R.id.rotate90Icon;
                                                        final ImageView imageView10 = (ImageView) ViewLookup.findChildById(
                                                                inflate,
                                                                id);
                                                        if (imageView10 != null) {
                                                            id = R.id.sideBar;
                                                            if ((LinearLayout) ViewLookup.findChildById(
                                                                    inflate,
                                                                    id) != null) {
                                                                id = R.id.symmetricTransformationIcon;
                                                                final ImageView imageView11 = (ImageView) ViewLookup.findChildById(
                                                                        inflate,
                                                                        id);
                                                                if (imageView11 != null) {
                                                                    id = R.id.topBar;
                                                                    if ((LinearLayout) ViewLookup.findChildById(
                                                                            inflate,
                                                                            id) != null) {
                                                                        // The arguments are positional: the root, then done,
                                                                        // fit, fixed ratio, flip horizontal, flip vertical,
                                                                        // free ratio, free transformation, redo, undo,
                                                                        // rotate and symmetric. This is the lookup order
                                                                        // without the three bars, and it must match the
                                                                        // binding constructor's parameter order because all
                                                                        // eleven icons share one type.
                                                                        this.binding = new ContentTransformationBinding(
                                                                                frameLayout,
                                                                                imageView,
                                                                                imageView2,
                                                                                imageView3,
                                                                                imageView4,
                                                                                imageView5,
                                                                                imageView6,
                                                                                imageView7,
                                                                                imageView8,
                                                                                imageView9,
                                                                                imageView10,
                                                                                imageView11
                                                                        );
                                                                        // Both tints are read from the activity once, here,
                                                                        // and this class never refreshes them.
                                                                        this.tintOrState = PanelUtil.getDefaultTint(drawingActivity);
                                                                        this.selectedTint = PanelUtil.getSelectedTint(drawingActivity);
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
                // Reached only when a lookup returned null. getResourceName turns the failing id
                // into its resource name, so the message reads like "Missing required view with
                // ID: " followed by that name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            // Unlike the other two branches, no child views are looked up: the whole layout is one
            // ComposeView, which setUp fills with content later.
            case 1:
                layoutInflater = drawingActivity.getLayoutInflater();
                final ViewGroup bottomAdContainer2 = drawingActivity.getBottomAdContainer();
                final View inflate2 = layoutInflater.inflate(
                        R.layout.controller_watch_ad_or_subscribe,
                        bottomAdContainer2,
                        false
                );
                // As in the other branches, the view is added to the container before anything is
                // checked.
                bottomAdContainer2.addView(inflate2);
                // This check runs after addView and only decides between building the holder and
                // throwing. The root must also be a ComposeView, or the cast below throws
                // ClassCastException.
                if (inflate2 != null) {
                    this.binding = new BindingHolder(8, (ComposeView) inflate2);
                    // For this type the field holds a state object created with the initial value
                    // false instead of a tint, and selectedTint is never assigned.
                    this.tintOrState = StateFactory.create(Boolean.FALSE, ComposerEmptyKey.INSTANCE);
                    return;
                }
                throw new NullPointerException("rootView");
            // The selection toolbar. setUp reaches the matching wiring through its default case,
            // not a case 2.
            case 2:
                layoutInflater2 = drawingActivity.getLayoutInflater();
                final ViewGroup bottomAdContainer3 = drawingActivity.getBottomAdContainer();
                final View inflate3 = layoutInflater2.inflate(
                        R.layout.controller_selection_expanded,
                        bottomAdContainer3,
                        false
                );
                bottomAdContainer3.addView(inflate3);
                // Same scheme as the transformation branch: selectionId tracks the view being
                // checked so the exception names the first one that is missing.
                int selectionId = R.id.copyIcon;
                final ImageView imageView12 = (ImageView) ViewLookup.findChildById(
                        inflate3,
                        selectionId);
                if (imageView12 != null) {
                    selectionId = R.id.cutIcon;
                    final ImageView imageView13 = (ImageView) ViewLookup.findChildById(
                            inflate3,
                            selectionId);
                    if (imageView13 != null) {
                        selectionId = R.id.deleteSelectionIcon;
                        final ImageView imageView14 = (ImageView) ViewLookup.findChildById(
                                inflate3,
                                selectionId);
                        if (imageView14 != null) {
                            selectionId = R.id.invertSelectionIcon;
                            final ImageView imageView15 = (ImageView) ViewLookup.findChildById(
                                    inflate3,
                                    selectionId);
                            if (imageView15 != null) {
                                selectionId = R.id.modeAdd;
                                final ImageView imageView16 = (ImageView) ViewLookup.findChildById(
                                        inflate3,
                                        selectionId);
                                if (imageView16 != null) {
                                    selectionId = R.id.modeRemove;
                                    final ImageView imageView17 = (ImageView) ViewLookup.findChildById(
                                            inflate3,
                                            selectionId);
                                    if (imageView17 != null) {
                                        selectionId = R.id.modeReplace;
                                        final ImageView imageView18 = (ImageView) ViewLookup.findChildById(
                                                inflate3,
                                                selectionId);
                                        if (imageView18 != null) {
                                            selectionId = R.id.redoIcon;
                                            final ImageView imageView19 = (ImageView) ViewLookup.findChildById(
                                                    inflate3,
                                                    selectionId);
                                            if (imageView19 != null) {
                                                selectionId = R.id.toolLassoIcon;
                                                final ImageView imageView20 = (ImageView) ViewLookup.findChildById(
                                                        inflate3,
                                                        selectionId);
                                                if (imageView20 != null) {
                                                    selectionId = R.id.toolOvalIcon;
                                                    final ImageView imageView21 = (ImageView) ViewLookup.findChildById(
                                                            inflate3,
                                                            selectionId);
                                                    if (imageView21 != null) {
                                                        selectionId = R.id.toolRectIcon;
                                                        final ImageView imageView22 = (ImageView) ViewLookup.findChildById(
                                                                inflate3,
                                                                selectionId);
                                                        if (imageView22 != null) {
                                                            selectionId = R.id.toolTransformIcon;
                                                            final ImageView imageView23 = (ImageView) ViewLookup.findChildById(
                                                                    inflate3,
                                                                    selectionId);
                                                            if (imageView23 != null) {
                                                                selectionId = R.id.undoIcon;
                                                                final ImageView imageView24 = (ImageView) ViewLookup.findChildById(
                                                                        inflate3,
                                                                        selectionId);
                                                                if (imageView24 != null) {
                                                                    // After the root, all thirteen icons are passed in
                                                                    // the order they were looked up, which is
                                                                    // alphabetical by id name. Unlike the transformation
                                                                    // branch, every looked-up view is used and no
                                                                    // container views are checked.
                                                                    this.binding = new SelectionBinding(
                                                                            (FrameLayout) inflate3,
                                                                            imageView12,
                                                                            imageView13,
                                                                            imageView14,
                                                                            imageView15,
                                                                            imageView16,
                                                                            imageView17,
                                                                            imageView18,
                                                                            imageView19,
                                                                            imageView20,
                                                                            imageView21,
                                                                            imageView22,
                                                                            imageView23,
                                                                            imageView24
                                                                    );
                                                                    // These are the same tint sources as the
                                                                    // transformation toolbar, so both toolbars use the
                                                                    // same default and selected colours.
                                                                    this.tintOrState = PanelUtil.getDefaultTint(drawingActivity);
                                                                    this.selectedTint = PanelUtil.getSelectedTint(drawingActivity);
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
                // Names the first missing selection view. For example, a layout without copyIcon
                // fails at the first check with the resource name for R.id.copyIcon.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(selectionId)));
        }
    }

    @Override
    public final void setUp() {
        // Only type 0 gets the content-transformation wiring and only type 1 the ad prompt. Every
        // other type, including 2, takes the default branch and casts the binding to
        // SelectionBinding.
        switch (this.type) {
            case 0:
                DrawingActivity drawingActivity = this.activity;

                // Observe the content transformation state
                drawingActivity.getDrawingState().contentTransformation.visible.observe(
                        drawingActivity,
                        new ControllerObserver(this, 0)
                );
                // The type passed to each ControllerObserver selects the binding part it updates,
                // so it must line up with the value source: 0 with visible, 1 and 2 with the undo
                // and redo flags, and 3 with the mode.
                ContentTransformationState transformationState = drawingActivity.getDrawingState().contentTransformation;
                transformationState.undoEnabled.observe(drawingActivity, new ControllerObserver(this, 1)); // undo enabled
                transformationState.redoEnabled.observe(drawingActivity, new ControllerObserver(this, 2)); // redo enabled
                transformationState.mode.observe(drawingActivity, new ControllerObserver(this, 3)); // mode changed
                ContentTransformationBinding contentBinding = (ContentTransformationBinding) this.binding;
                // One handler is fetched once and shared by all eleven toolbar listeners below.
                EnvironmentHandler handler = getEnvironmentHandler();

                // fitIcon (index 5)
                ((ImageView) contentBinding.fitIcon).setOnClickListener(new ToolbarClickListener(handler, 5));
                // flipHorizontallyIcon (index 7)
                ((ImageView) contentBinding.flipHorizontallyIcon).setOnClickListener(new ToolbarClickListener(handler, 7));
                // flipVerticallyIcon (index 8)
                ((ImageView) contentBinding.flipVerticallyIcon).setOnClickListener(new ToolbarClickListener(handler, 8));
                // rotate90Icon (index 9)
                ((ImageView) contentBinding.rotate90Icon).setOnClickListener(new ToolbarClickListener(handler, 9));
                // doneIcon (index 10)
                ((ImageView) contentBinding.doneIcon).setOnClickListener(new ToolbarClickListener(handler, 10));
                // layerTransformationUndoIcon (index 0)
                ((ImageView) contentBinding.layerTransformationUndoIcon).setOnClickListener(new ToolbarClickListener(handler, 0));
                // layerTransformationRedoIcon (index 1)
                ((ImageView) contentBinding.layerTransformationRedoIcon).setOnClickListener(new ToolbarClickListener(handler, 1));
                // fixedRatioTransformationIcon (index 2)
                ((ImageView) contentBinding.fixedRatioTransformationIcon).setOnClickListener(new ToolbarClickListener(handler, 2));
                // freeRatioTransformationIcon (index 3)
                ((ImageView) contentBinding.freeRatioTransformationIcon).setOnClickListener(new ToolbarClickListener(handler, 3));
                // symmetricTransformationIcon (index 4)
                ((ImageView) contentBinding.symmetricTransformationIcon).setOnClickListener(new ToolbarClickListener(handler, 4));
                // freeTransformationIcon (index 6)
                ((ImageView) contentBinding.freeTransformationIcon).setOnClickListener(new ToolbarClickListener(handler, 6));
                // Indices 0 to 10 are each used exactly once above. doneIcon's index 10 works only
                // through ToolbarClickListener's default case.
                break;
            case 1:
                DrawingActivity drawingActivity2 = this.activity;

                // All three sources use the same wrapper type 8. Each wrapped WatchAdRefresh gets
                // its own index, 0, 1 or 2, matching the source it follows.
                int limitObserverType = 8;
                WatchAdRefresh observer = new WatchAdRefresh(this, 0);
                FunctionObserver wrappedObserver = new FunctionObserver(observer, limitObserverType);

                // The three sources registered here, the usage limit, the debug flag and the
                // cooldown state, are the same three that updateVisibility reads. Each is bound to
                // the activity.
                UsageLimits.isLimitReached(drawingActivity2.getViewModel()).e(drawingActivity2, wrappedObserver);

                int debugObserverType = 8;
                DebugFlags.getEnabled().e(drawingActivity2, new FunctionObserver(new WatchAdRefresh(this, 1), debugObserverType));

                int cooldownObserverType = 8;
                RewardedAdController.getCooldownState().e(drawingActivity2, new FunctionObserver(new WatchAdRefresh(this, 2), cooldownObserverType));

                // The holder's root is the ComposeView inflated in the constructor; the cast
                // relies on type 1 having built a BindingHolder.
                ComposeView composeView = (ComposeView) ((BindingHolder) this.binding).root;
                // The composition content is set only here, in setUp; the WatchAdContent passed in
                // receives this controller.
                composeView.setContent(
                        new ContentLambda(1054275864, new WatchAdContent(this, 1), true)
                );
                break;
            default:
                DrawingActivity drawingActivity3 = this.activity;
                // Selection state is held in this EglCore object. Each of its five fields is cast
                // to PreferenceItem before observing, and SelectionTintObserver indices 0 to 4
                // follow the order visible, tool, mode, undo, redo.
                EglCore eglCore = drawingActivity3.getDrawingState().selection;
                ((PreferenceItem) eglCore.visible).observe(drawingActivity3, new SelectionTintObserver(this, 0));
                ((PreferenceItem) eglCore.selectionTool).observe(drawingActivity3, new SelectionTintObserver(this, 1));
                ((PreferenceItem) eglCore.selectionMode).observe(drawingActivity3, new SelectionTintObserver(this, 2));
                ((PreferenceItem) eglCore.undoEnabled).observe(drawingActivity3, new SelectionTintObserver(this, 3));
                ((PreferenceItem) eglCore.redoEnabled).observe(drawingActivity3, new SelectionTintObserver(this, 4));
                // Click indices 0 to 12 are each used exactly once, and
                // SelectionButtonClickListener must agree with this mapping: delete 0, lasso 1,
                // rect 2, oval 3, invert 4, undo 5, redo 6, cut 7, copy 8, replace 9, add 10,
                // remove 11, transform 12.
                SelectionBinding selectionBinding = (SelectionBinding) this.binding;
                selectionBinding.deleteSelectionIcon.setOnClickListener(new SelectionButtonClickListener(this, 0));
                selectionBinding.cutIcon.setOnClickListener(new SelectionButtonClickListener(this, 7));
                selectionBinding.copyIcon.setOnClickListener(new SelectionButtonClickListener(this, 8));
                selectionBinding.modeReplaceIcon.setOnClickListener(new SelectionButtonClickListener(this, 9));
                selectionBinding.modeAddIcon.setOnClickListener(new SelectionButtonClickListener(this, 10));
                selectionBinding.modeRemoveIcon.setOnClickListener(new SelectionButtonClickListener(this, 11));
                selectionBinding.toolTransformIcon.setOnClickListener(new SelectionButtonClickListener(this, 12));
                selectionBinding.toolLassoIcon.setOnClickListener(new SelectionButtonClickListener(this, 1));
                selectionBinding.toolRectIcon.setOnClickListener(new SelectionButtonClickListener(this, 2));
                selectionBinding.toolOvalIcon.setOnClickListener(new SelectionButtonClickListener(this, 3));
                selectionBinding.invertSelectionIcon.setOnClickListener(new SelectionButtonClickListener(this, 4));
                selectionBinding.undoIcon.setOnClickListener(new SelectionButtonClickListener(this, 5));
                selectionBinding.redoIcon.setOnClickListener(new SelectionButtonClickListener(this, 6));
                break;
        }
    }

    /** Shows the prompt only while the limit is reached and neither the debug flag nor the cooldown is set. */
    public void updateVisibility() {
        // Only valid for type 1. Other types hold a different binding class, so this cast throws
        // ClassCastException.
        ComposeView composeView = (ComposeView) ((BindingHolder) this.binding).root;
        Object limitReached = UsageLimits.isLimitReached(this.activity.getViewModel()).d();
        // && short-circuits, so when the limit is not reached the debug flag and cooldown are
        // never read. Each value that is read is unboxed, so a null throws NullPointerException.
        // Example: limit true, debug false, cooldown true gives false, so the prompt is hidden.
        boolean visible = (Boolean) limitReached
                && !(Boolean) DebugFlags.getEnabled().d()
                && !(Boolean) RewardedAdController.getCooldownState().d();
        // 0 and 8 are View.VISIBLE and View.GONE. GONE also removes the prompt from layout, so the
        // container reserves no space for it.
        composeView.setVisibility(visible ? 0 : 8);
    }
}
