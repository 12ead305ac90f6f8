package app.brush.state;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.lifecycle.G_2;

import app.brushes2.BrushPreviewState;
import caltazo.CaltaZoState;
import app.colorpicker.ui.ComponentDelegate;
import drawing.SelectionModel;
import app.editor.ToolStateHolder;
import input.KeyboardController;

import kotlin.reflect.KClass;
import kotlinsupport.ReflectionSupport;

import node.HistoryState;
import options.OptionState;

import altezo.brush.BrushExtension;

import app.path.ContextHolder;

import app.support.ItemBrushPreviewBinding;
import app.support.TaggedHolder;

public final class BrushViewModel {
    public final BrushPreviewState previewState;
    public final ToolStateHolder primaryToolState;
    public final BrushUiState polyState;
    public final CaltaZoState settingsState;
    public final ComponentDelegate componentDelegate;
    public final SelectionModel selectionModel;
    public final ItemBrushPreviewBinding previewBinding;
    public final HistoryState historyState;
    public final TaggedHolder taggedHolder;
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

    /**
     * Only the preview state uses the arguments; every holder created here starts false, 0, or
     * empty.
     */
    public BrushViewModel(G_2 previewBitmapStateId, Bitmap bitmap) {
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
        this.taggedHolder = new TaggedHolder(17);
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
        KClass brushClass = ReflectionSupport.factory.classOf(BrushExtension.class);
        this.brushExtensionState = new ContextHolder(brushClass);
        this.modeState = new BrushUiState(0);
        this.matrix = new Matrix();
    }
}
