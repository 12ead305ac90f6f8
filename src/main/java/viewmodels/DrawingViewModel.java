package viewmodels;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import altezo.rasmio.DrawingArchive;
import altezo.rasmio.RasmDirs;
import app.drawing.DrawingLoader;
import app.drawing.DrawingReader;
import app.drawing.EngineLifecycle;
import app.drawing.RenderThreadHelpers;
import app.drawing.events.PageHooks;
import com.bumptech.glide.EnvironmentRegistry;
import drawing.DrawingPath;
import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;
import geometry.ContainerSize;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import logging.Logger2;
import render.RenderBridge;
import state.DrawingState;

/**
 * The drawing page's view model: the render thread of the open drawing (engine: its
 * EnvironmentHandler), the loading of the drawing (read from its folder off the main thread, then
 * opened on the render thread), the page's flags and the history's undo/redo availability. It
 * lives as long as the page (rotation included); when the page is finished the drawing is closed
 * (saved and released) and the render thread ends.
 */
public class DrawingViewModel extends AndroidViewModel {
    public final DrawingPath drawingPath;
    /** Every event of the page carries it as "drawing_session_id". */
    public final String sessionId;
    public final EnvironmentThread thread;
    /** The render thread's handler (the names the page's parts use for it). */
    public final EnvironmentHandler engine;
    public final EnvironmentHandler drawingController;
    public final EnvironmentHandler environmentHandler;
    public final EnvironmentHandler touchTarget;
    /** True until the drawing is open on the render thread. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.TRUE);
    /** Set when loading failed (the page then finishes). */
    public final MutableLiveData<Throwable> loadError = new MutableLiveData<>(null);
    public final PageFlags jobQueue = new PageFlags();
    /** The same flags under the names the other parts read. */
    public final PageFlags drawerState = jobQueue;
    public final MutableLiveData<Boolean> canUndo = jobQueue.undoAvailable;
    public final MutableLiveData<Boolean> canRedo = jobQueue.redoAvailable;
    public boolean entryAdShown;
    private final AtomicBoolean loadStarted = new AtomicBoolean(false);
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DrawingViewModel(Application application, DrawingPath drawingPath) {
        super(application);
        this.drawingPath = drawingPath;
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
        this.thread = new EnvironmentThread();
        thread.start();
        this.engine = (EnvironmentHandler) thread.lazyCanvas.getValue();
        this.drawingController = engine;
        this.environmentHandler = engine;
        this.touchTarget = engine;
    }

    /** The page's UI data (app.brush.state.BrushViewModel once the drawing is open), else null. */
    public final Object getState() {
        return RenderBridge.currentUiData();
    }

    /** The open drawing's environment, null before it is open (render-thread object: read only there). */
    public final BaseEnvironment environment() {
        return EnvironmentRegistry.getRasmEnvironment();
    }

    /**
     * Opens the drawing once, fitted to canvasSize (the drawing surface's size): reads its folder
     * on a background thread, then opens it on the render thread; loading turns false on the main
     * thread when it is open, or loadError is set.
     */
    public final void load(ContainerSize canvasSize) {
        if (!loadStarted.compareAndSet(false, true)) {
            return;
        }
        io.execute(() -> {
            try {
                DrawingArchive archive = DrawingReader.read(drawingPath, RasmDirs.drawingsDir(), cancelled);
                Map<String, JsonElement> settings = readSettings(drawingPath);
                Logger2 logger = (name, params) -> logEvent(name, params);
                DrawingLoader loader = new DrawingLoader(archive, logger, settings, historyBudget(getApplication()), canvasSize, (Function2) (glVersion, gpuInfo) -> Unit.INSTANCE);
                RenderThreadHelpers.runOnRenderThread(engine, () -> {
                    try {
                        loader.invoke();
                        watchHistory();
                        main.post(() -> loading.setValue(Boolean.FALSE));
                    } catch (Throwable error) {
                        main.post(() -> loadError.setValue(error));
                    }
                    return Unit.INSTANCE;
                });
            } catch (Throwable error) {
                main.post(() -> loadError.setValue(error));
            }
        });
    }

    /** On the render thread: the undo/redo buttons follow the history after every change. */
    private void watchHistory() {
        BaseEnvironment environment = EnvironmentRegistry.getRasmEnvironment();
        if (environment == null) {
            return;
        }
        DrawingState state = environment.state;
        Function2 listener = (s, event) -> {
            postHistory(state);
            return Unit.INSTANCE;
        };
        state.updateListeners.add(listener);
        postHistory(state);
    }

    private void postHistory(DrawingState state) {
        boolean undo = state.canUndo();
        boolean redo = state.canRedo();
        main.post(() -> {
            jobQueue.undoAvailable.setValue(undo);
            jobQueue.redoAvailable.setValue(redo);
        });
    }

    /** The drawing's saved settings (config_v1.json of its folder), empty when there are none. */
    public static Map<String, JsonElement> readSettings(DrawingPath path) {
        File file = new File(new File(new File(RasmDirs.drawingsDir(), path.folder), path.name), "config_v1.json");
        Map<String, JsonElement> settings = new LinkedHashMap<>();
        if (file.isFile()) {
            try {
                JsonObject object = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(FilesKt.readText(file, StandardCharsets.UTF_8)));
                settings.putAll(object);
            } catch (RuntimeException ignored) {
                // A damaged settings file: the drawing opens with the default settings.
            }
        }
        return settings;
    }

    /** The undo history's memory budget: 7.5% of the device's RAM. */
    public static long historyBudget(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        long total = info.totalMem > 0 ? info.totalMem : 2L * 1024 * 1024 * 1024;
        return (long) (total * 0.075f);
    }

    /** An event of the drawing page, with the session id first. */
    public final void logEvent(String name, Object... params) {
        Function2<String, Object[], Object> sink = PageHooks.analytics;
        if (sink == null) {
            return;
        }
        Object[] all = new Object[params.length + 1];
        all[0] = new kotlin.Pair("drawing_session_id", sessionId);
        System.arraycopy(params, 0, all, 1, params.length);
        sink.invoke(name, all);
    }

    @Override
    protected void onCleared() {
        cancelled.set(true);
        io.shutdown();
        // The drawing is saved and released on its thread, which then ends.
        RenderThreadHelpers.runOnRenderThread(engine, () -> {
            EngineLifecycle.pause();
            EngineLifecycle.close();
            thread.quitSafely();
            return Unit.INSTANCE;
        });
    }
}
