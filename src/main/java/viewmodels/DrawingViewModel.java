package viewmodels;

import android.app.Application;

import androidx.lifecycle.G_2;
import androidx.lifecycle.MutableLiveData;

import drawing.DrawingPath;
import drawing.viewmodel.RasmViewModel;
import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;
import kotlin.jvm.functions.Function1;
import app.drawing.DefaultExtensions;

/**
 * The drawing page's view model: the render thread of the open drawing (engine: its
 * EnvironmentHandler), the loading of the drawing (read from its folder off the main thread, then
 * opened on the render thread), the page's flags and the history's undo/redo availability. It
 * lives as long as the page (rotation included); when the page is finished the drawing is closed
 * (saved and released) and the render thread ends.
 */
public class DrawingViewModel extends RasmViewModel {
    public final DrawingPath drawingPath;
    /** The render thread (the first commit's dispatcherAndHandler). */
    public final EnvironmentThread thread;
    /** The render thread's handler (the first commit's dispatcherAndThread, under the names the page's parts use for it). */
    public final EnvironmentHandler engine;
    public final EnvironmentHandler drawingController;
    public final EnvironmentHandler environmentHandler;
    public final EnvironmentHandler touchTarget;
    public final EnvironmentHandler environment;
    public final EnvironmentHandler surfaceHandler;
    /** True until the drawing is open on the render thread (the first commit's loadingState). */
    public final G_2 loading;
    public final PageFlags jobQueue = new PageFlags();
    /** The same flags under the names the other parts read. */
    public final PageFlags drawerState = jobQueue;
    /** The page's view of the open drawing (main thread): null until the drawing is open (getState). */
    private drawingstate.DrawingState state;
    public final SelectionMenus selectionMenus = new SelectionMenus();
    /** The more-options menu: requested = it shows. */
    public final MenuState eState = new MenuState(jobQueue.moreOptionsVisible);
    /** The tool bars show (isUiShown / isUiVisible). */
    public final UiState uiState = new UiState(jobQueue.barsVisible);
    /** What the drawing activities read of the page (their names for it), once the drawing is open. */
    private PageDrawing drawing;
    private androidx.lifecycle.LiveData currentMode;
    public final ColorSettings colorSettings = new ColorSettings(this);
    public final ToolFlags brushEraserSwitchExtension = new ToolFlags("brush_eraser_switch_extension_enabled");
    public final ToolFlags brushExtension = new ToolFlags("brush_extension_enabled");
    public final ToolFlags smoothStrokeExtension = new ToolFlags("smooth_stroke_extension_enabled");
    public final ToolFlags switchExtension = new ToolFlags("switch_extension_enabled");
    public final ToolFlags imageExtension = new ToolFlags("image_extension_enabled");
    public boolean entryAdShown;
    /** The colour the colour panel edits (null while the panel is closed). */
    public final MutableLiveData<app.colorpicker.target.ColorTarget> panelState = new MutableLiveData<>(null);
    /** The colour panel's picker: pages, pin, recent colours, the colour being picked. */
    public final app.colorpicker.ui.ColorPickerViewModel pickerState;

    public DrawingViewModel(Application application, DrawingPath drawingPath) {
        // RasmViewModel starts the render thread and launches the drawing's load (app.ads.SuspendBlock 6).
        super(drawingPath);
        this.drawingPath = drawingPath;
        this.thread = dispatcherAndHandler;
        this.engine = dispatcherAndThread;
        this.loading = loadingState;
        this.drawingController = engine;
        this.environmentHandler = engine;
        this.touchTarget = engine;
        this.environment = engine;
        this.surfaceHandler = engine;
        this.pickerState = new app.colorpicker.ui.ColorPickerViewModel(application);
    }

    /** Opens the colour panel on target's colour. */
    public final void show(app.colorpicker.target.ColorTarget target) {
        panelState.setValue(target);
    }

    /** The same, under the name the layers panel's background row uses. */
    public final void showColorPicker(app.colorpicker.target.ColorTarget target) {
        show(target);
    }

    /**
     * Closes the colour panel: the target takes the picked colour, which joins the recent colours;
     * with eyedropper, the target's eyedropper starts (the panel's eyedropper button).
     */
    public final void closePanel(boolean eyedropper) {
        app.colorpicker.target.ColorTarget target = panelState.getValue();
        if (target == null) {
            return;
        }
        panelState.setValue(null);
        target.commit();
        pickerState.addRecentColor();
        if (eyedropper) {
            target.activateEyeDropper();
        }
    }

    /**
     * The page's view of the open drawing: the drawing's UI data (which its loader made on the render
     * thread) once the drawing is open; null before.
     */
    public final drawingstate.DrawingState getState() {
        if (state == null && Boolean.FALSE.equals(loading.getValue())) {
            state = app.platform.AppUtils.getUiData(thread);
            state.followHistory();
        }
        return state;
    }

    /** The drawing's history allows undo / redo (the buttons' enabled state). */
    public final G_2 getCanUndo() {
        return getState().canUndo;
    }

    public final G_2 getCanRedo() {
        return getState().canRedo;
    }

    public final PageDrawing getDrawing() {
        if (drawing == null) {
            drawing = new PageDrawing(getState().caltaZo.sizeState, getState().brush.updates);
        }
        return drawing;
    }

    /** modes.Mode: drawing while the brush is the tool, else fill. */
    public final androidx.lifecycle.LiveData getCurrentMode() {
        if (currentMode == null) {
            currentMode = androidx.lifecycle.Transformations.map(getState().tool, (Function1) tool -> tool.equals(DefaultExtensions.brushExtensionClass) ? modes.Mode.DRAWING : modes.Mode.FILL);
        }
        return currentMode;
    }

    /** An event of the drawing page, with the session id first (the first commit's EventLogger 2). */
    public final void emitEvent(String name, Object... params) {
        eventLogger.log(name, params);
    }

    /** The tool's colour: the UI data's (drawingstate.DrawingState.color), once the drawing is open. */
    public final app.path.ContextHolder getSelectedColor() {
        return getState().color;
    }

    /**
     * The brush picker's "subscribed" (the first commit's editorModel().isSubscribed): premium bought
     * or a rewarded ad's access running, as the brush lock reads them; the picker shows the smudges
     * only then. Null while premium is not bought and the rewarded access not yet known.
     */
    public final Boolean isSubscribed() {
        Object premium = app.billing2.PremiumPurchasesKt.getPremiumState().getValue();
        return Boolean.TRUE.equals(premium) ? Boolean.TRUE : (Boolean) app.config.RewardedAdController.getCooldownState().getValue();
    }
}
