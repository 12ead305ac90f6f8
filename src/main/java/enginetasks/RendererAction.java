package enginetasks;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import altezo.rasmio.RasmDirs;
import app.billing.BillingWrapper;
import app.usage.UsageTimer;
import app.drawing.tasks.TaskPoster;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.EnvironmentRegistry;
import drawing.BitmapLayer;
import drawing.DrawingPath;
import drawing.Layer;
import drawing.ResourceLayer;
import drawing.StudioLayer;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigItem;
import drawing.environment.DrawingEnvironment;
import drawing.environment.SnapshotRenderer;
import extensions.Extension;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import render.RenderBridge;
import snapshots.SnapshotWriter;
import state.DrawingState;

/**
 * What the drawing page asks of the open drawing as the activity pauses (3), closes (4) and
 * resumes (5), run on the render thread (the page's name for kinds 3, 4 and 5 of the merged
 * app.editor.InitTask), with the tools' usage timers (BaseEnvironment.surfaceCache).
 */
public final class RendererAction implements Function0 {
    public final int kind;

    public RendererAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return pause();
            case 4:
                return close();
            default:
                return resume();
        }
    }

    /** The activity pauses: a pending autosave is written now rather than 30 s later. */
    static Object pause() {
        BaseEnvironment environment = EnvironmentRegistry.getRasmEnvironment();
        if (environment == null) {
            return Unit.INSTANCE;
        }
        SnapshotRenderer scheduler = RenderBridge.getUpdateScheduler();
        if (scheduler != null && !scheduler.disposed && scheduler.scheduled) {
            // The queued run is removed before running it here, so it cannot run twice.
            scheduler.handler.removeCallbacks(scheduler.renderTask);
            scheduler.renderTask.run();
        }
        // The tools' usage timers stop (InitTask 3's activeTimers).
        BillingWrapper activeTimers = environment.surfaceCache;
        activeTimers.setFlag(false);
        for (Object value : ((Map) activeTimers.getPayload()).values()) {
            ((UsageTimer) value).stop();
        }
        // (InitTask 3 also writes the brush sets file: the brushes part's BrushCatalogHolder, not in the build.)
        return Unit.INSTANCE;
    }

    /** The activity resumes. */
    static Object resume() {
        BaseEnvironment environment = EnvironmentRegistry.getRasmEnvironment();
        if (environment != null) {
            // The tools' usage timers go on (InitTask 5's activeTimers); new ones start running.
            BillingWrapper activeTimers = environment.surfaceCache;
            activeTimers.setFlag(true);
            for (Object value : ((Map) activeTimers.getPayload()).values()) {
                UsageTimer timer = (UsageTimer) value;
                if (!timer.running) {
                    timer.startTime = System.currentTimeMillis();
                    timer.running = true;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The drawing is closed (the page is finishing): the autosave stops listening, the close is
     * logged with the layer counts, the tools close, the drawing's settings are written
     * (config_v1.json), the history, the view transformation and the renderer are released and the
     * environment is gone. A change not yet saved is saved first (pause runs before close).
     */
    static Object close() {
        BaseEnvironment environment = EnvironmentRegistry.getRasmEnvironment();
        if (environment == null) {
            return Unit.INSTANCE;
        }
        SnapshotRenderer scheduler = RenderBridge.getUpdateScheduler();
        if (scheduler != null && !scheduler.disposed) {
            scheduler.handler.removeCallbacks(scheduler.renderTask);
            scheduler.scheduled = false;
            scheduler.drawingState.updateListeners.removeIf(listener -> listener.equals(new refs.FunctionRef(2, scheduler, SnapshotRenderer.class, "onStateUpdate", "onStateUpdate(Lraedapps/rasm/state/DrawingState;Lraedapps/rasm/state/DrawingState$Event;)V", 0, 5)));
            scheduler.disposed = true;
        }
        List<?> layers = environment.config.drawing.layers;
        int drawingLayers = 0;
        int imageLayers = 0;
        int textLayers = 0;
        for (Object layer : layers) {
            if (layer instanceof BitmapLayer) {
                drawingLayers++;
            } else if (layer instanceof ResourceLayer) {
                imageLayers++;
            } else if (layer instanceof StudioLayer) {
                textLayers++;
            }
        }
        environment.logger.logEvent("close_drawing",
                new Pair("drawing_layers_count", drawingLayers),
                new Pair("image_layers_count", imageLayers),
                new Pair("text_layers_count", textLayers));
        // (InitTask 4 also writes the brush sets file and deletes the stamp and texture files no brush
        // uses: the brushes part's BrushCatalogHolder / BrushSetRepository, not in the build.)
        // A copy: closing a tool may change the list.
        for (Extension extension : new ArrayList<>(environment.extensions.primary)) {
            extension.close();
        }
        DrawingPath path = environment.config.drawing.path;
        final String settings = settingsJson(environment);
        TaskPoster.submit(3, () -> {
            File drawingDir = new File(new File(RasmDirs.drawingsDir(), path.folder), path.name);
            if (drawingDir.isDirectory()) {
                SnapshotWriter.writeTextAtomically(new File(drawingDir, "config_v1.json"), settings);
            }
            return Unit.INSTANCE;
        }, false);
        DrawingState state = environment.state;
        state.release();
        environment.transformation.release();
        if (environment instanceof DrawingEnvironment) {
            ((DrawingEnvironment) environment).renderer.release();
        }
        // The settings' own resources go after the renderer that may use them.
        for (Object entry : environment.values.entries.values()) {
            ConfigItem item = (ConfigItem) entry;
            if (item.release != null) {
                item.release.invoke(item.value);
            }
        }
        environment.values.entries.clear();
        environment.plugin.invoke();
        RenderBridge.setUiData(null);
        EnvironmentRegistry.setRasmEnvironment(null);
        RenderBridge.setUpdateScheduler(null);
        return Unit.INSTANCE;
    }

    /**
     * The drawing's settings as they are now: the values read when it opened, replaced by those set
     * since (each turned to JSON by its serializer; a value without one is not saved).
     */
    public static String settingsJson(BaseEnvironment environment) {
        Map<String, JsonElement> resolved = new LinkedHashMap<>();
        for (Object entry : environment.values.config.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() instanceof JsonElement) {
                resolved.put(String.valueOf(e.getKey()), (JsonElement) e.getValue());
            }
        }
        for (Object entry : environment.values.entries.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            ConfigItem item = (ConfigItem) e.getValue();
            Function1 serialize = item.serialize;
            if (serialize != null) {
                resolved.put(String.valueOf(e.getKey()), (JsonElement) serialize.invoke(item.value));
            }
        }
        return new JsonObject(resolved).toString();
    }
}
