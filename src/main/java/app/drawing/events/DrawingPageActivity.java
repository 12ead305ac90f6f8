package app.drawing.events;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.drawing.AddImage;
import app.drawing.EngineActions;
import app.drawing.EngineLifecycle;
import app.drawing.RenderThreadHelpers;
import com.dalnono.lantalio.drawing.views.RasmSurfaceView;
import drawing.DrawingPath;
import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import drawing.environment.SurfaceCallback;
import geometry.Size2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import viewmodels.DrawingViewModel;
import viewmodels.PageFlags;

/**
 * Base for the drawing screen (CompactDrawingActivity on phones, ExpandedDrawingActivity on
 * tablets, started by the gallery with the extras "drawing_folder" and "drawing_name"). It opens
 * the drawing through its view model once the drawing surface has a size, attaches the surface and
 * the touches to the render thread, and runs the toolbar's actions. Subclasses supply the views
 * through the abstract methods at the end; the tools of the other parts join through PageHooks.
 */
public abstract class DrawingPageActivity extends AppCompatActivity {
    public static long lastTimestamp;
    public DrawingPath drawingPath;
    /**
     * Filled by runWhenLoaded only while the view model reports loading as true.
     */
    public final ArrayList<Function0> pendingActions = new ArrayList<>();
    /** The panels of the page (PageHooks.controllers), made when the drawing is set up. */
    public final ArrayList<Object> controllers = new ArrayList<>();
    private DrawingViewModel viewModel;
    private boolean drawingSetUp;
    public final Lazy<ColorStateList> activeTint = LazyKt.lazy(() -> ColorStateList.valueOf(themeColor(androidx.appcompat.R.attr.colorPrimary)));
    public final Lazy<ColorStateList> inactiveTint = LazyKt.lazy(() -> ColorStateList.valueOf(themeColor(androidx.appcompat.R.attr.colorControlNormal)));
    private ActivityResultLauncher<String> imagePicker;

    public final DrawingViewModel getViewModel() {
        if (viewModel == null) {
            final DrawingPath path = drawingPath;
            final android.app.Application application = getApplication();
            viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) new DrawingViewModel(application, path);
                }
            }).get(DrawingViewModel.class);
        }
        return viewModel;
    }

    public final PageFlags getFlags() {
        return getViewModel().jobQueue;
    }

    public final ColorStateList getActiveTint() {
        return activeTint.getValue();
    }

    public final ColorStateList getInactiveTint() {
        return inactiveTint.getValue();
    }

    /** The page's UI data: app.brush.state.BrushViewModel once the drawing is open. */
    public final Object getDrawingState() {
        return getViewModel().getState();
    }

    /** The render thread of the open drawing. */
    public final EnvironmentHandler getCanvasState() {
        return getViewModel().engine;
    }

    private int themeColor(int attr) {
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? getColor(value.resourceId) : value.data;
        }
        return 0xFF808080;
    }

    /**
     * Every event carries the view model's session id as "drawing_session_id", placed before the
     * caller's own params. For example, logEvent("undo") sends exactly one pair.
     */
    public final void logEvent(String name, Pair... params) {
        getViewModel().logEvent(name, (Object[]) params);
    }

    /** Whether a long job (loading, adding an image...) is running: tool buttons then do nothing. */
    public final boolean isBusy() {
        return Boolean.TRUE.equals(getViewModel().loading.getValue()) || Boolean.TRUE.equals(getFlags().busy.getValue());
    }

    /** The add-image button: the system picker, then the picked image becomes a new layer. */
    public final void onAddImageClick() {
        if (isBusy()) {
            return;
        }
        logEvent("add_image_click");
        imagePicker.launch("image/*");
    }

    /** A picked image (or null when the picker was cancelled) joins the drawing as a new layer. */
    public void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        logEvent("image_add", new Pair("source", "gallery"));
        final android.content.Context context = getApplicationContext();
        runWhenLoaded(() -> {
            RenderThreadHelpers.withRenderer(getViewModel().engine, environment -> {
                BaseEnvironment env = (BaseEnvironment) environment;
                try {
                    return AddImage.run(env, context, uri, env.config.drawing.layers.size());
                } catch (Exception error) {
                    Log.w("DrawingPage", "Cannot add the image", error);
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void runHook(String name) {
        Function1<DrawingPageActivity, Object> hook = PageHooks.clicks.get(name);
        if (hook != null) {
            hook.invoke(this);
        }
    }

    public final void onBrushConfigurationClick() {
        logEvent("brush_configuration_click");
        runHook(PageHooks.BRUSH_CONFIGURATION);
    }

    /** After switching between brush and eraser, the brush tool is selected. */
    public final void onEraserSwitchClick() {
        logEvent("on_brush_eraser_switch_icon_click");
        getViewModel().engine.log("switchBrushEraser");
        runHook(PageHooks.ERASER_SWITCH);
    }

    /** The first click selects the brush tool; once it is active, clicks toggle the brush picker. */
    public final void onBrushIconClick() {
        logEvent("brush_icon_click");
        runHook(PageHooks.BRUSH_ICON);
    }

    public final void onBrushSlotClick(int slot) {
        logEvent("brush_slot_click", new Pair("slot_idx", slot));
        if (PageHooks.slotClick != null) {
            PageHooks.slotClick.invoke(this, slot);
        }
    }

    public final void onFillToolIconClick() {
        if (isBusy()) {
            return;
        }
        logEvent("fill_tool_icon_click");
        runHook(PageHooks.FILL_TOOL);
    }

    public final void onSelectedColorClick() {
        if (isBusy()) {
            return;
        }
        logEvent("selected_color_view_click");
        runHook(PageHooks.SELECTED_COLOR);
    }

    public final void onSelectionToolClick() {
        if (isBusy()) {
            return;
        }
        logEvent("selection_tool_click");
        runHook(PageHooks.SELECTION_TOOL);
    }

    public final void onTransformationToolClick() {
        if (isBusy()) {
            return;
        }
        logEvent("transformation_tool_click");
        runHook(PageHooks.TRANSFORMATION_TOOL);
    }

    public final void onUndoClick() {
        logEvent("undo");
        EnvironmentHandler engine = getViewModel().engine;
        engine.log("undo");
        RenderThreadHelpers.withRenderer(engine, environment -> {
            EngineActions.undo((BaseEnvironment) environment);
            return Unit.INSTANCE;
        });
    }

    public final void onRedoClick() {
        logEvent("redo");
        EnvironmentHandler engine = getViewModel().engine;
        engine.log("redo");
        RenderThreadHelpers.withRenderer(engine, environment -> {
            EngineActions.redo((BaseEnvironment) environment);
            return Unit.INSTANCE;
        });
    }

    /** The view goes back to the whole drawing fitted and centred (animated). */
    public final void onResetTransformationClick() {
        logEvent("reset_transformation");
        RenderThreadHelpers.withRenderer(getViewModel().engine, environment -> {
            EngineActions.fitToScreen((BaseEnvironment) environment);
            return Unit.INSTANCE;
        });
    }

    /** The more-options button: the menu opens (its controller follows the flag). */
    public final void onMoreOptionsClick() {
        logEvent("more_options_click");
        getFlags().moreOptionsVisible.setValue(Boolean.TRUE);
    }

    /**
     * Logged as "toggle_bars" for both showing and hiding.
     */
    public final void setBarsVisible(boolean visible) {
        logEvent("toggle_bars");
        getFlags().barsVisible.setValue(visible);
    }

    /** Flips the layers bar. */
    public final void onToggleLayersBarClick() {
        logEvent("toggle_layers_bar");
        Boolean visible = getFlags().layersBarVisible.getValue();
        getFlags().layersBarVisible.setValue(!Boolean.TRUE.equals(visible));
    }

    /** Queues the action while the drawing is still loading, otherwise runs it right away. */
    public final void runWhenLoaded(Function0 action) {
        if (Boolean.TRUE.equals(getViewModel().loading.getValue())) {
            this.pendingActions.add(action);
            return;
        }
        action.invoke();
    }

    /**
     * The drawing is open: the surface and the touches go to the render thread, the bars follow
     * their flag, the panels of the other parts attach, and the actions queued meanwhile run.
     */
    public void setUpDrawing() {
        if (drawingSetUp) {
            return;
        }
        drawingSetUp = true;
        EnvironmentHandler engine = getViewModel().engine;
        RasmSurfaceView surfaceView = getSurfaceView();
        surfaceView.setOnMotionEvent(event -> {
            RenderThreadHelpers.dispatchMotionEvent(engine, event);
            return Unit.INSTANCE;
        });
        SurfaceCallback surfaceCallback = new SurfaceCallback(engine);
        surfaceView.getHolder().addCallback(surfaceCallback);
        // A surface that exists already is handed over at once.
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            surfaceCallback.surfaceCreated(surfaceView.getHolder());
            surfaceCallback.surfaceChanged(surfaceView.getHolder(), 0, surfaceView.getWidth(), surfaceView.getHeight());
        }
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            RenderThreadHelpers.runOnRenderThread(engine, EngineLifecycle::resume);
        }
        getFlags().barsVisible.observe(this, visible -> refreshToolbar());
        // The page's own menu, then the panels of the other parts.
        app.moreoptions.MoreOptionsDialogController moreOptions = app.moreoptions.MoreOptionsDialogController.forPage(this);
        moreOptions.setupListeners();
        controllers.add(moreOptions);
        for (Function1<DrawingPageActivity, Object> controller : PageHooks.controllers) {
            controllers.add(controller.invoke(this));
        }
        initializeDrawing();
        ArrayList<Function0> queued = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Function0 action : queued) {
            action.invoke();
        }
    }

    /** Subclasses wire their own views once the drawing is open. */
    public void initializeDrawing() {
    }

    /** The drawing surface has its size: the drawing is opened fitted to it (once). */
    public final void launchDrawingJob() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        RasmSurfaceView surfaceView = getSurfaceView();
        Runnable load = () -> getViewModel().load(new Size2(Math.max(1, surfaceView.getWidth()), Math.max(1, surfaceView.getHeight())));
        if (surfaceView.getWidth() > 0 && surfaceView.getHeight() > 0) {
            load.run();
        } else {
            surfaceView.post(load);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Both extras are required; without them the page finishes and drawingPath stays null.
        String folder = intent.getStringExtra("drawing_folder");
        String name = folder != null ? intent.getStringExtra("drawing_name") : null;
        this.drawingPath = name != null ? new DrawingPath(folder, name, null) : null;
        if (drawingPath == null) {
            Log.e("DrawingPage", "DrawingActivity launched without a valid drawing path");
            finish();
            return;
        }
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        getViewModel().loading.observe(this, loading -> {
            if (Boolean.FALSE.equals(loading)) {
                setUpDrawing();
            }
        });
        getViewModel().loadError.observe(this, error -> {
            if (error != null) {
                Log.e("DrawingPage", "Cannot open the drawing", error);
                finish();
            }
        });
    }

    /** Called by subclasses once their views exist (after setContentView). */
    public final void onViewsReady() {
        launchDrawingJob();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.drawingPath == null) {
            return;
        }
        // A change not yet saved is saved now.
        RenderThreadHelpers.runOnRenderThread(getViewModel().engine, EngineLifecycle::pause);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.drawingPath == null) {
            return;
        }
        RenderThreadHelpers.runOnRenderThread(getViewModel().engine, EngineLifecycle::resume);
    }

    public abstract FrameLayout getCanvasContainer();

    public abstract List getToolViews();

    public abstract FrameLayout getOverlayContainer();

    public abstract RasmSurfaceView getSurfaceView();

    public abstract View getAdPlaceholder();

    public abstract void updateState(int value);

    public abstract void refreshToolbar();

    public abstract FrameLayout getAdContainer();
}
