package app.ui.layers;

import A0.D_2;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.lifecycle.G_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnono.sketchbook.R;

import java.util.ArrayList;

import w2.H_2;
import w2.o_2;
import w2.p_2;
import w2.q_2;
import w2.s_2;

import bindings.InputConnectionHolder;
import ui.textfield.TextFieldClickListener;
import app.brushes.BrushIconAdapter;
import app.delegates.DispatchFunction2;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.DrawingStateObserver;
import app.drawing.events.FunctionObserver;
import app.brush.state.BrushViewModel;
import app.moreoptions.ActivityController;
import app.support.ItemBrushPreviewBinding;
import app.support.TaggedHolder;
import background.BackgroundExtension;
import drawing.environment.EnvironmentHandler;
import clicks.ClickAction;
import app.drawing.RenderThreadHelpers;

/**
 * Base controller for the layer list: a background row followed by the draggable layer rows.
 */
public abstract class LayerListFragmentBase extends ActivityController {

    public final w2.b_2 concatAdapter;
    public final BrushIconAdapter backgroundAdapter;
    public final LayerAdapter adapter;
    public final s_2 itemTouchHelper;

    public LayerListFragmentBase(DrawingPageActivity drawActivity) {
        super(drawActivity);

        LayoutInflater inflater = drawActivity.getLayoutInflater();
        U9.k.f(inflater, "getLayoutInflater(...)");

        // These kinds must match LayerActionLambda's switch: 0 row click, 2 visibility, 3 options.
        LayerActionLambda selectLayer = new LayerActionLambda(this, 0);
        LayerActionLambda visibilityClick = new LayerActionLambda(this, 2);
        LayerActionLambda optionsClick = new LayerActionLambda(this, 3);
        app.editor.actions.EnvironmentAction longPress = new app.editor.actions.EnvironmentAction(13);

        // The slot order matters: LayerAdapter.l reads the inflater from first and then the row,
        // visibility, options and long-press callbacks from second to fifth.
        TaggedHolder layerHolder = new TaggedHolder(
                inflater, selectLayer, visibilityClick, optionsClick, longPress, 16);
        this.adapter = new LayerAdapter(layerHolder);

        LayoutInflater inflater2 = drawActivity.getLayoutInflater();
        U9.k.f(inflater2, "getLayoutInflater(...)");

        // Kind 0 opens the colour picker and kind 1 toggles visibility.
        BackgroundActionLambda bgAction1 = new BackgroundActionLambda(this, 0);
        BackgroundActionLambda bgAction2 = new BackgroundActionLambda(this, 1);

        ColorValue backgroundHolder = new ColorValue(
                inflater2, bgAction1, bgAction2);
        this.backgroundAdapter = new BrushIconAdapter(backgroundHolder);

        // The array order puts backgroundAdapter before adapter.
        H_2[] adapters = new H_2[]{backgroundAdapter,
                adapter};
        this.concatAdapter = new w2.b_2(adapters);

        // Drag-and-drop support for the layer rows.
        DispatchFunction2 onSwipeCallback = new DispatchFunction2(16, this);
        // A finished drag passes the stored position and the row's position to DispatchFunction2
        // kind 16.
        LayerTouchCallback callback = new LayerTouchCallback(onSwipeCallback);
        this.itemTouchHelper = new s_2(callback);
    }


    /**
     * All three picker callbacks act only for the "background_color_picker" key and ignore every
     * other key. Opening activates the background extension, a pick applies the colour, and
     * closing deactivates it.
     */
    @Override
    public final void onColorPicked(
            String requestKey,
            int colorValue) {
        U9.k.g(requestKey, "requestKey");
        if (requestKey.equals("background_color_picker")) {
            EnvironmentHandler canvasState = this.getCanvasState();
            BackgroundExtension.applyColor(canvasState, colorValue);
        }
    }


    @Override
    public final void onColorPickerClosed(String requestKey) {
        U9.k.g(requestKey, "requestKey");
        if (requestKey.equals("background_color_picker")) {
            EnvironmentHandler canvasState = this.getCanvasState();
            BackgroundExtension.deactivate(canvasState);
        }
    }


    @Override
    public final void onColorPickerOpened(String requestKey) {
        U9.k.g(requestKey, "requestKey");
        if (requestKey.equals("background_color_picker")) {
            EnvironmentHandler canvasState = this.getCanvasState();
            int bgExtensionId = BackgroundExtension.extensionId;

            U9.k.g(canvasState, "<this>");

            canvasState.log("activateBackgroundExtension");

            RenderThreadHelpers.executeOnEnvironment(canvasState, new ClickAction(14));
        }
    }

    public abstract InputConnectionHolder getBinding();

    public abstract void onSelectionChanged(boolean toggleValue);

    /**
     * The touch helper is rebound only when the RecyclerView changes, so repeated calls with the
     * same view add no duplicate listeners. It is first detached from the old view: decorations
     * and listeners are removed, pending animations are cleared, and the VelocityTracker and
     * gesture objects are released.
     */
    @Override
    public final void setUpViews() {
        InputConnectionHolder binding = this.getBinding();
        RecyclerView recyclerView = (RecyclerView) binding.third;
        s_2 touchHelper = this.itemTouchHelper;
        o_2 recyclerViewListener = touchHelper.z;
        RecyclerView oldRecyclerView = touchHelper.r;
        if (oldRecyclerView != recyclerView) {
            if (oldRecyclerView != null) {
                ArrayList pendingAnimations = touchHelper.p;
                oldRecyclerView.e0(touchHelper);
                RecyclerView previousRecyclerView = touchHelper.r;
                previousRecyclerView.q.remove(recyclerViewListener);
                if (previousRecyclerView.r == recyclerViewListener) {
                    previousRecyclerView.r = null;
                }
                ArrayList itemDecorations = touchHelper.r.C;
                if (itemDecorations != null) {
                    itemDecorations.remove(touchHelper);
                }
                for (int i = pendingAnimations.size() - 1; i >= 0; --i) {
                    p_2 animationInfo = (p_2) pendingAnimations.get(
                            0);
                    animationInfo.g.cancel();
                    touchHelper.m.e(touchHelper.r, animationInfo.e);
                }
                pendingAnimations.clear();
                touchHelper.w = null;
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    // The tracker must not be used after recycle, so the field is nulled.
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                q_2 simpleOnItemTouchListener = touchHelper.y;
                if (simpleOnItemTouchListener != null) {
                    simpleOnItemTouchListener.a = false;
                    touchHelper.y = null;
                }
                if (touchHelper.x != null) {
                    touchHelper.x = null;
                }
            }
            touchHelper.r = recyclerView;
            Resources resources = recyclerView.getResources();
            // The swipe velocity limits come from resources, and the touch slop is scaled for the
            // new view's display.
            touchHelper.f = resources
                    .getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
            touchHelper.g = resources
                    .getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
            touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext())
                    .getScaledTouchSlop();
            touchHelper.r.i(touchHelper);
            touchHelper.r.q.add(recyclerViewListener);
            RecyclerView currentRecyclerView = touchHelper.r;
            // The decoration list is created only when needed before the helper is added.
            if (currentRecyclerView.C == null) {
                currentRecyclerView.C = new ArrayList<>();
            }
            currentRecyclerView.C.add(touchHelper);
            touchHelper.y = new q_2(touchHelper);
            touchHelper.x = new GestureDetector(touchHelper.r.getContext(), touchHelper.y);
        }

        ((RecyclerView) binding.third).setAdapter(this.concatAdapter);

        FloatingActionButton fab = (FloatingActionButton) binding.second;
        fab.setOnClickListener(new TextFieldClickListener(8, this));

        DrawingPageActivity fragmentActivity = this.activity;
        BrushViewModel stateViewModel = fragmentActivity
                .getDrawingState();

        ((D_2) stateViewModel.layerList.source).w(fragmentActivity, new LayerObserver(this, 0));
        // Background updates go to the background adapter through LayerObserver kind 1.
        stateViewModel.backgroundState.w(fragmentActivity, new LayerObserver(this, 1));

        stateViewModel.selectedLayer.observe(fragmentActivity, new DrawingStateObserver(2, this,
                stateViewModel));

        ItemBrushPreviewBinding drawerState = fragmentActivity.getViewModel().drawerState;
        G_2 undoAvailable = (G_2) drawerState.undoAvailable;
        // Kinds 4 and 5 both call refreshLayerState, so a change to either flag re-runs the same
        // check.
        LayerActionLambda updateUndo = new LayerActionLambda(this, 4);
        undoAvailable.e(fragmentActivity, new FunctionObserver(updateUndo, 6));

        G_2 redoAvailable = (G_2) drawerState.redoAvailable;
        LayerActionLambda updateRedo = new LayerActionLambda(this, 5);
        redoAvailable.e(fragmentActivity, new FunctionObserver(updateRedo, 6));

        stateViewModel = fragmentActivity.getDrawingState();
        LayerObserver onLoadingChange = new LayerObserver(this, 2);
        // A change to the loading flag also re-runs refreshLayerState.
        stateViewModel.environmentState.loading.w(fragmentActivity, onLoadingChange);
    }

    /**
     * Passes true only when not loading and both undo and redo are available. For example, not
     * loading with undo true and redo false gives false, and any loading state gives false.
     */
    public final void refreshLayerState() {
        DrawingPageActivity fragmentActivity = this.activity;
        boolean isUndoAvailable;
        // The loading flag is unboxed, so a null value throws here.
        if (!(Boolean) fragmentActivity.getDrawingState().environmentState.loading.u()) {
            Object canUndo = ((G_2) fragmentActivity.getViewModel().drawerState.undoAvailable).d();
            U9.k.d(canUndo);
            if (((Boolean) canUndo)) {
                Object canRedo = ((G_2) fragmentActivity.getViewModel().drawerState.redoAvailable).d();
                U9.k.d(canRedo);
                if (((Boolean) canRedo)) {
                    isUndoAvailable = true;
                } else {
                    isUndoAvailable = false;
                }
            } else {
                isUndoAvailable = false;
            }
        } else {
            isUndoAvailable = false;
        }
        this.onSelectionChanged(isUndoAvailable);
    }
}
