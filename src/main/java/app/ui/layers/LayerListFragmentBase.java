/*
 * Controls the layers panel. It builds an adapter for the layer rows and one for the background
 * row, combines them with the background first, and prepares a drag helper. setupListeners
 * attaches all of this to the RecyclerView from getBinding, wires the add button, and subscribes
 * observers. Layer list and background changes refill the adapters, and the bars, layers-bar and
 * loading flags all end in refreshLayerState, which hands its result to the subclass's
 * onSelectionChanged. Color picker results under the key background_color_picker are applied to
 * the canvas state.
 */
package app.ui.layers;

import kotlin.jvm.internal.Intrinsics;
import A0.D_2;

import android.view.LayoutInflater;

import androidx.lifecycle.G_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnono.sketchbook.R;

import w2.H_2;
import w2.s_2;

import bindings.LayersEditorBinding;
import ui.textfield.TextFieldClickListener;
import app.brushes.BrushIconAdapter;
import app.delegates.DispatchFunction2;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.DrawingStateObserver;
import app.drawing.events.FunctionObserver;
import drawingstate.DrawingState;
import app.moreoptions.ActivityController;
import viewmodels.PageFlags;
import app.support.TaggedHolder;
import background.BackgroundColorActions;
import drawing.environment.EnvironmentHandler;
import app.brush.settings.EnvironmentAction;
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
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");

        // Kinds 0, 2 and 3 are the row click, visibility and options actions. Their order in the
        // TaggedHolder below matters, because LayerAdapter.l reads slots two to five as row click,
        // visibility, options and long press.
        LayerActionLambda selectLayer = new LayerActionLambda(this, 0);
        LayerActionLambda visibilityClick = new LayerActionLambda(this, 2);
        LayerActionLambda optionsClick = new LayerActionLambda(this, 3);
        app.editor.actions.EnvironmentAction longPress = new app.editor.actions.EnvironmentAction(13);

        TaggedHolder layerHolder = new TaggedHolder(
                inflater, selectLayer, visibilityClick, optionsClick, longPress, 16);
        this.adapter = new LayerAdapter(layerHolder);

        LayoutInflater inflater2 = drawActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater2, "getLayoutInflater(...)");

        // Kind 0 opens the background color picker; kind 1 toggles background visibility.
        BackgroundActionLambda bgAction1 = new BackgroundActionLambda(this, 0);
        BackgroundActionLambda bgAction2 = new BackgroundActionLambda(this, 1);

        BackgroundActionFactory backgroundHolder = new BackgroundActionFactory(
                inflater2, bgAction1, bgAction2);
        this.backgroundAdapter = new BrushIconAdapter(backgroundHolder);

        // The background adapter comes before the layer adapter in this array.
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[]{backgroundAdapter,
                adapter};
        this.concatAdapter = new w2.b_2(adapters);

        // Drag-and-drop support for the layer rows.
        DispatchFunction2 onSwipeCallback = new DispatchFunction2(16, this);
        LayerTouchCallback callback = new LayerTouchCallback(onSwipeCallback);
        this.itemTouchHelper = new s_2(callback);
    }


    /**
     * Only the key background_color_picker is handled; any other key is ignored. Each value
     * reported while picking sets the canvas background color at once.
     */
    @Override
    public final void onResultValue(
            String requestKey,
            int colorValue) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        if (requestKey.equals("background_color_picker")) {
            EnvironmentHandler canvasState = this.getCanvasState();
            BackgroundColorActions.setColor(canvasState, colorValue);
        }
    }


    /**
     * A cancelled pick ends the color change through finishColorChange.
     */
    @Override
    public final void onResultCancelled(String requestKey) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        if (requestKey.equals("background_color_picker")) {
            EnvironmentHandler canvasState = this.getCanvasState();
            BackgroundColorActions.finishColorChange(canvasState);
        }
    }


    /**
     * A confirmed pick logs the step and queues EnvironmentAction(11) on the canvas environment.
     */
    @Override
    public final void onResultConfirmed(String requestKey) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        if (requestKey.equals("background_color_picker")) {
            EnvironmentHandler canvasState = this.getCanvasState();
            Intrinsics.checkNotNullParameter(canvasState, "<this>");

            canvasState.log("activateBackgroundExtension");

            RenderThreadHelpers.executeOnEnvironment(canvasState, new EnvironmentAction(11));
        }
    }

    /**
     * Called on each setupListeners, so it must return the binding of the panel now shown.
     */
    public abstract LayersEditorBinding getBinding();

    /**
     * Receives the result of refreshLayerState: true only when the panel's conditions all hold.
     */
    public abstract void onSelectionChanged(boolean toggleValue);

    /**
     * The touch helper is rebound only when the RecyclerView changes, so repeated calls with the
     * same view add no duplicate listeners (ItemTouchHelper.attachToRecyclerView detaches it from
     * the old view first).
     */
    @Override
    public final void setupListeners() {
        LayersEditorBinding binding = this.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        this.itemTouchHelper.attachToRecyclerView(recyclerView);

        binding.recyclerView.setAdapter(this.concatAdapter);

        FloatingActionButton fab = binding.fab;
        fab.setOnClickListener(new TextFieldClickListener(8, this));

        DrawingPageActivity fragmentActivity = this.activity;
        DrawingState stateViewModel = fragmentActivity
                .getDrawingState();

        ((D_2) stateViewModel.layerList.source).w(fragmentActivity, new LayerObserver(this, 0));
        // Background changes go to LayerObserver kind 1, which stores the new background and
        // redraws position 0 of the background adapter.
        stateViewModel.backgroundState.w(fragmentActivity, new LayerObserver(this, 1));

        // Changes to the selected layer are handled by DrawingStateObserver kind 2, which receives
        // this list and the drawing state.
        stateViewModel.selectedLayer.observe(fragmentActivity, new DrawingStateObserver(2, this,
                stateViewModel));

        PageFlags drawerState = fragmentActivity.getViewModel().drawerState;
        G_2 undoAvailable = (G_2) drawerState.barsVisible;
        // The panel shows with the bars and the layers bar: kinds 4 and 5 both call
        // refreshLayerState, so a change to either flag re-runs the same check.
        LayerActionLambda updateUndo = new LayerActionLambda(this, 4);
        // Each flag change runs a LayerActionLambda, wrapped in FunctionObserver kind 6.
        undoAvailable.e(fragmentActivity, new FunctionObserver(updateUndo, 6));

        G_2 redoAvailable = (G_2) drawerState.layersBarVisible;
        LayerActionLambda updateRedo = new LayerActionLambda(this, 5);
        redoAvailable.e(fragmentActivity, new FunctionObserver(updateRedo, 6));

        stateViewModel = fragmentActivity.getDrawingState();
        LayerObserver onLoadingChange = new LayerObserver(this, 2);
        // Loading changes reach LayerObserver's default branch, which also calls
        // refreshLayerState.
        fragmentActivity.getViewModel().loading.e(fragmentActivity, onLoadingChange);
    }

    /**
     * Passes true only when not loading and both the bars and the layers bar are shown. For example,
     * not loading with the bars shown and the layers bar hidden gives false, and any loading state
     * gives false.
     */
    public final void refreshLayerState() {
        DrawingPageActivity fragmentActivity = this.activity;
        boolean isUndoAvailable;
        // The loading value is unboxed without a null check, so it must already hold a Boolean.
        if (!(Boolean) fragmentActivity.getViewModel().loading.d()) {
            Object canUndo = ((G_2) fragmentActivity.getViewModel().drawerState.barsVisible).d();
            // Both drawer flags must already hold values; checkNotNull throws if either one is
            // unset when it is read.
            Intrinsics.checkNotNull(canUndo);
            if (((Boolean) canUndo)) {
                Object canRedo = ((G_2) fragmentActivity.getViewModel().drawerState.layersBarVisible).d();
                Intrinsics.checkNotNull(canRedo);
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
