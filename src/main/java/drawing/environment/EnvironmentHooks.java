package drawing.environment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Where the program's parts join the engine without the engine naming their classes (the shrinker
 * had merged these joins into lambda classes of every area: actions.ActionDispatcher kind 7,
 * app.billing.BillingWrapper(extensions)). The drawing page sets them once
 * (app.drawing.EngineSetup.install) before it starts an environment.
 */
public final class EnvironmentHooks {
    private EnvironmentHooks() {
    }

    /**
     * Run on every new environment as it is made; the first non-null result is kept as the
     * environment's surfaceCache (the tool-usage timers that listen to its extension registry).
     */
    public static final List<Function1<BaseEnvironment, Object>> onEnvironmentCreated = new CopyOnWriteArrayList<>();

    /**
     * A tap of the fill gesture at a drawing location (a geometry.Offset), on the render thread: the
     * fill tool is enabled there (ActionDispatcher kind 7). Null: nothing happens.
     */
    public static volatile Function2<EnvironmentThread, Object, Object> onFillTap;

    /**
     * Run on the render thread with the open environment as the drawing page pauses, resumes and
     * closes the drawing (app.drawing.EngineLifecycle): the usage timers stop/start, the brush
     * sets file is written, unused brush files are deleted...
     */
    public static final List<Function1<BaseEnvironment, Object>> onPause = new CopyOnWriteArrayList<>();
    public static final List<Function1<BaseEnvironment, Object>> onResume = new CopyOnWriteArrayList<>();
    public static final List<Function1<BaseEnvironment, Object>> onClose = new CopyOnWriteArrayList<>();

    /**
     * Run on the render thread when app.drawing.DrawingLoader has made the environment of an opened
     * drawing, with the canvas size (the drawing page's UI data, brush previews, the tools'
     * extension factories...).
     */
    public static final List<Function2<BaseEnvironment, Object, Object>> onDrawingLoaded = new CopyOnWriteArrayList<>();

    /**
     * Places a picked image (app.drawing.AddImage): (environment, layer index, app.image.CpuImage
     * already fitted to the drawing) -> the layer transformation tool starts on it (tools'
     * initLayerTransformation(environment, ScaleContent(index, image))). Null: added as it is.
     */
    public static volatile kotlin.jvm.functions.Function3<BaseEnvironment, Integer, Object, Object> placeImage;

    public static void run(List<Function1<BaseEnvironment, Object>> hooks, BaseEnvironment environment) {
        for (Function1<BaseEnvironment, Object> hook : hooks) {
            hook.invoke(environment);
        }
    }

    static Object environmentCreated(BaseEnvironment environment) {
        Object kept = null;
        for (Function1<BaseEnvironment, Object> hook : onEnvironmentCreated) {
            Object result = hook.invoke(environment);
            if (kept == null) {
                kept = result;
            }
        }
        return kept;
    }

    static Object fillTap(EnvironmentThread thread, Object location) {
        Function2<EnvironmentThread, Object, Object> hook = onFillTap;
        return hook != null ? hook.invoke(thread, location) : kotlin.Unit.INSTANCE;
    }
}
