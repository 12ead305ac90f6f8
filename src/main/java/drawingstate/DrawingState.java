package drawingstate;

import java.util.ArrayList;
import java.util.List;

import A0.D_2;
import androidx.lifecycle.G_2;
import com.dalnono.brushtool.model.Brush;

/**
 * The drawing page's view of the open drawing: the first commit's UI data (app.brush.state.BrushViewModel,
 * which the drawing's loader makes and whose holders the render thread's handlers set as the drawing
 * changes) under the names the page's files read. The page reads it once the drawing is open
 * (viewmodels.DrawingViewModel.getState) and refreshes its tool bar when any of the sources changes.
 */
public abstract class DrawingState {
    /** An observable value of the state (source when it is an A0.D_2). */
    public static final class Source {
        public final Object observable;
        public final D_2 source;
        /** The same observable under the name the layer options read. */
        public final Object value;

        public Source(Object observable) {
            this.observable = observable;
            this.value = observable;
            this.source = observable instanceof D_2 ? (D_2) observable : null;
        }

        /** Observes the value for owner (the layers panel's selected row: LayerListFragmentBase). */
        public final void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
            ((androidx.lifecycle.LiveData) observable).observe(owner, observer);
        }
    }

    /**
     * The page's brush: the current brush (the UI data's previewState.selectedBrush, ActionLambda 6 copies it in), the selected
     * slot (1-3: previewState.sizeState, LambdaDispatcher 12 sets it), and its change count (previewState.selectedSlot,
     * ActionLambda 6 bumps it).
     */
    public static final class BrushState {
        public final Brush current;
        public final app.path.ContextHolder selectedSlot;
        public final app.path.ContextHolder updates;

        BrushState(app.brushes2.BrushPreviewState previewState) {
            this.current = previewState.selectedBrush;
            this.selectedSlot = previewState.sizeState;
            this.updates = previewState.selectedSlot;
        }
    }

    /**
     * The brushes: a change count (source), the current brush (the UI data's change count of it, previewState.selectedSlot)
     * and the selected slot (1-3: previewState.sizeState), as the tablet page reads them.
     */
    public static final class BrushesState {
        public final D_2 source = new D_2(0);
        public app.path.ContextHolder currentBrush;
        public app.path.ContextHolder selectedSlot;
    }

    /** A panel of the tablet page: whether it is visible (shown). */
    public static final class Panel {
        public final StateValue isVisible = new StateValue(Boolean.FALSE);
        public final StateValue isShown = isVisible;
    }

    /** The default tool (the brush or the fill extension class): the UI data's brushExtensionState (SwitchLambda 1 sets it). */
    public app.path.ContextHolder tool;
    public final Source toolbar = new Source(new D_2(0));
    public final Source colors = new Source(new D_2(0));
    /** The history: a pair (can undo, can redo). */
    public final Source history = new Source(new D_2(new kotlin.Pair(Boolean.FALSE, Boolean.FALSE)));
    public final Source selection = new Source(new D_2(Boolean.FALSE));
    public final Source transform = new Source(new D_2(Boolean.FALSE));
    /** The layer transformation's bar: shown (enabled), can undo (visible), can redo (active), the reform mode. */
    public app.brush.state.BrushUiState transformationState;
    public final BrushesState brushes = new BrushesState();
    /** The names the tablet page reads: the tool, undo/redo, the running task and its panels. */
    public app.path.ContextHolder selectedTool;
    public final StateValue canUndo = new StateValue(Boolean.FALSE);
    public final StateValue canRedo = new StateValue(Boolean.FALSE);
    /** The selected layer's id under the tablet page's name (its layer tools, ActionTask 26, follow it). */
    public StateValue activeTask;
    public final Panel exportPanel = new Panel();
    public final Panel brushPanel = new Panel();
    public final Panel layersPanel = new Panel();
    public final Panel colorPanel = new Panel();
    public final Panel optionsPanel = new Panel();
    public final Panel toolPanel = new Panel();
    public final Panel sizePanel = new Panel();
    /** The layer rows, top layer first (layer.SelectionItem / EnableSelectionItem for drawing layers). */
    public Source layers;
    /** The id of the selected layer (the UI data's selectionModel: LambdaDispatcher 12 sets it). */
    public Source selectedLayer;
    /** A message to show (a text or a string resource id). */
    public final D_2 messages = new D_2();
    public BrushState brush;
    /** The layers panel's names: the layer rows (the same source); the background is the UI data's backgroundState. */
    public Source layerList;
    /** The layer options panel (`editing` is the same object); its selection is the id of the layer it edits. */
    public wd.LayerModel panel;
    public wd.LayerModel editing;
    /** The symmetry options card: shown while the symmetry guide is open, and the guide's settings it shows (app.editor.EditorStateSync.syncState). */
    public final Source visibilityFlow = new Source(new D_2(Boolean.FALSE));
    public app.editor.ToolStateHolder viewState;
    /**
     * The fill's tool state (the first commit's UI data's primaryToolState, variant 1): first a fill is open, second its
     * content type, third its colour, fourth its threshold, fifth preserve alpha, sixth a colour picker asked for, seventh the
     * tapped gradient node (-1: none), eighth the layer is an image, ninth no layer is selected.
     */
    public app.editor.ToolStateHolder toolState;
    /**
     * The brush panels' state (the first commit's UI data's previewState): the brush sets, the
     * brush as the page shows it (selectedBrush) and previewBitmapStateId, which changes with it.
     */
    public app.brushes2.BrushPreviewState caltaZo;
    /** The same, under the name the brush config popup reads. */
    public app.brushes2.BrushPreviewState brushPreviewState;
    /** Drawing to view coordinates (drawing.environment.TransformationSync keeps it). */
    public android.graphics.Matrix viewMatrix;
    public app.ui.grid.GridViewState canvasFlow;
    public app.ui.perspective.PerspectiveViewState panelFlow;
    /** The text panel: shown while a text is edited, and the text's values (TextEditingSupport.syncTextEditingPanel). */
    public final texttool.TextToolUiData paletteFlow = new texttool.TextToolUiData();

    /**
     * The selection bar (the first commit's five-source holder, TaggedHolder tag 17): first shown while the selection tool
     * is open, second its mode (Add at first), third its tool (Freehand at first), fourth can undo, fifth can redo
     * (app.selection.SelectionUtils.syncSelectionState).
     */
    public static final class SelectionState {
        public final app.path.ContextHolder first = new app.path.ContextHolder(Boolean.FALSE);
        public final app.path.ContextHolder second = new app.path.ContextHolder(com.altezo.selection.model.SelectionMode.Add);
        public final app.path.ContextHolder third = new app.path.ContextHolder(com.altezo.selection.model.SelectionTool.Freehand);
        public final app.path.ContextHolder fourth = new app.path.ContextHolder(Boolean.FALSE);
        public final app.path.ContextHolder fifth = new app.path.ContextHolder(Boolean.FALSE);
    }

    public SelectionState selectionState;
    /** The layer options' flag (the UI data's; ProviderFactory 24 clears it). */
    public final app.brush.state.BrushViewModel.PanelState pickerState = new app.brush.state.BrushViewModel.PanelState(new app.path.ContextHolder(Boolean.FALSE));
    /** The drawing's background (drawing.DrawingBackground) as the layers panel and the background's colour panel show it. */
    public final D_2 backgroundState = new D_2(new drawing.DrawingBackground());

    /** The page's names for the UI data's holders, as its constructor has made them (render thread). */
    protected final void bindPageNames() {
        app.brush.state.BrushViewModel data = (app.brush.state.BrushViewModel) this;
        tool = data.brushExtensionState;
        selectedTool = data.brushExtensionState;
        transformationState = data.polyState;
        layers = new Source(data.componentDelegate.target);
        layerList = layers;
        selectedLayer = new Source(data.selectionModel.selectedLayerId);
        activeTask = data.selectionModel.selectedLayerId;
        brush = new BrushState(data.previewState);
        brushes.currentBrush = data.previewState.selectedSlot;
        brushes.selectedSlot = data.previewState.sizeState;
        panel = new wd.LayerModel(new Source(new G_2(null)), data.pickerState.visible);
        editing = panel;
        viewState = data.secondaryToolState;
        toolState = data.primaryToolState;
        caltaZo = data.previewState;
        brushPreviewState = caltaZo;
        viewMatrix = data.matrix;
        canvasFlow = new app.ui.grid.GridViewState(data.menuState.visible);
        panelFlow = new app.ui.perspective.PerspectiveViewState(data.historyState.visible);
        selectionState = data.taggedHolder;
        color = data.selectedIndex;
    }

    /** The page's undo and redo buttons follow the UI data's history flags (main thread, as the page first reads the state). */
    public final void followHistory() {
        app.brush.state.BrushViewModel data = (app.brush.state.BrushViewModel) this;
        // The flags are set by app.ui.composables.MultiLambda 6.
        data.isPreviewing.observeForever(undo -> {
            canUndo.k(undo);
            ((D_2) history.observable).B(new kotlin.Pair(undo, data.isDrawing.getValue()));
        });
        data.isDrawing.observeForever(redo -> {
            canRedo.k(redo);
            ((D_2) history.observable).B(new kotlin.Pair(data.isPreviewing.getValue(), redo));
        });
        // The symmetry card (visibilityFlow) shows while the guide is open: app.editor.EnvironmentActions 1 and InitTask 0 set toolPanel.
        toolPanel.isVisible.observeForever(shown -> visibilityFlow.source.B(shown));
        // The text panel (paletteFlow) shows while a text is edited: app.editor.EnvironmentActions 3 and app.callbacks.EnvironmentAction 1 set optionsPanel, InitTask 2 clears it.
        optionsPanel.isVisible.observeForever(shown -> paletteFlow.liveData.setValue((Boolean) shown));
    }

    public final List layerRows() {
        return (List) ((D_2) layers.observable).u();
    }

    /** The tool's colour (the UI data's selectedIndex: LambdaDispatcher 12 sets it, the selected-colour button shows it). */
    public app.path.ContextHolder color;
}
