package app.brush.state;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.lifecycle.LiveData;

import app.brushes2.BrushPreviewState;
import caltazo.CaltaZoState;
import app.colorpicker.ui.ComponentDelegate;
import drawing.SelectionModel;
import app.editor.ToolStateHolder;
import input.KeyboardController;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import node.HistoryState;
import options.OptionState;

import altezo.brush.BrushExtension;

import app.path.ContextHolder;

import app.support.ItemBrushPreviewBinding;

public final class BrushViewModel extends drawingstate.DrawingState {
    public final BrushPreviewState previewState;
    public final ToolStateHolder primaryToolState;
    public final BrushUiState polyState;
    public final CaltaZoState settingsState;
    /** Its target holds the layer rows of the layers panel (types.StateAction 6 fills it). */
    public final ComponentDelegate componentDelegate;
    public final SelectionModel selectionModel;
    public final ItemBrushPreviewBinding previewBinding;
    public final HistoryState historyState;
    /** The selection bar's state (TaggedHolder tag 17's five holders). */
    public final drawingstate.DrawingState.SelectionState taggedHolder;
    public final ToolStateHolder secondaryToolState;
    public final ContextHolder isPreviewing;
    public final ContextHolder isDrawing;
    public final ContextHolder isMoving;
    public final ContextHolder selectedIndex;
    public final KeyboardController keyboardController;
    public final ContextHolder optionState;
    public final ContextHolder brushExtensionState;
    public final BrushUiState modeState;
    public final Matrix matrix;
    /** The ids of the layers panel's rows in holder, a row's index is its id's (DrawingStateObserver 2). */
    public final LayerIds wState = new LayerIds(this);

    public static final class LayerIds {
        public final ContextHolder holder;

        LayerIds(BrushViewModel model) {
            // The ids of the rows as they stand in componentDelegate.
            holder = new ContextHolder() {
                @Override
                public Object getValue() {
                    java.util.ArrayList ids = new java.util.ArrayList();
                    for (Object row : (java.util.List) ((A0.D_2) model.componentDelegate.target).u()) {
                        ids.add(((layer.SelectionItem) row).id);
                    }
                    return ids;
                }
            };
        }
    }

    /**
     * Only the preview state uses the arguments; every holder created here starts false, 0, or
     * empty.
     */
    public BrushViewModel(LiveData previewBitmapStateId, Bitmap bitmap) {
        this.previewState = new BrushPreviewState(previewBitmapStateId, bitmap);
        this.primaryToolState = new ToolStateHolder(1);
        // Variant 1, so mode holds a PolyReformMode; modeState below uses variant 0, whose mode
        // holds an Integer.
        this.polyState = new BrushUiState(1);
        this.settingsState = new CaltaZoState();
        this.componentDelegate = new ComponentDelegate(25);
        this.selectionModel = new SelectionModel(1);
        this.previewBinding = new ItemBrushPreviewBinding(10);
        this.historyState = new HistoryState();
        this.taggedHolder = new drawingstate.DrawingState.SelectionState();
        this.secondaryToolState = new ToolStateHolder(0);
        Boolean bool = Boolean.FALSE;
        this.isPreviewing = new ContextHolder(bool);
        this.isDrawing = new ContextHolder(bool);
        this.isMoving = new ContextHolder(bool);
        Integer integer = 0;
        this.selectedIndex = new ContextHolder(integer);
        // Created with a null Boolean argument rather than false.
        this.keyboardController = new KeyboardController((Boolean) null);
        OptionState options = new OptionState(0, false);
        this.optionState = new ContextHolder(options);
        // Holds the Kotlin class object for BrushExtension, not an instance of it.
        KClass brushClass = Reflection.getOrCreateKotlinClass(BrushExtension.class);
        this.brushExtensionState = new ContextHolder(brushClass);
        this.modeState = new BrushUiState(0);
        this.matrix = new Matrix();
        this.strokeState = new PanelState(this.primaryToolState.first);
        this.dialogState = new PanelState(this.taggedHolder.first);
        bindPageNames();
    }

    /**
     * The panels whose flags ProviderFactory clears as their extension closes: 21 strokeState's
     * (the fill panel, primaryToolState.first), 22 menuState's (the grid card), 24 pickerState's
     * (the layer options) and its default dialogState's (the selection bar, taggedHolder.first);
     * 23 clears historyState.visible (the perspective card). The render thread sets them, the
     * views observe them.
     */
    public final PanelState strokeState;
    public final PanelState menuState = new PanelState(new ContextHolder(Boolean.FALSE));
    public final PanelState dialogState;

    public static final class PanelState {
        public final ContextHolder visible;

        public PanelState(ContextHolder visible) {
            this.visible = visible;
        }
    }

    /** The layer options' flag as EnvironmentAction 8 sets it when they open: pickerState's (ProviderFactory 24 clears it). */
    public final WdState wdState = new WdState(pickerState.visible);

    public static final class WdState {
        public final ContextHolder flag;

        WdState(ContextHolder flag) {
            this.flag = flag;
        }
    }
}
