package enginecommands;

import app.drawing.RenderThreadHelpers;
import drawing.environment.EnvironmentHandler;
import engine.DrawingEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The drawing page's commands to the render thread: execute runs an action with the open
 * environment (executeOnEnvironment), post runs a task there, selectTool makes a tool the default
 * extension (the brush or the fill tool).
 */
public final class EngineCommands {
    private EngineCommands() {
    }

    public static void execute(DrawingEngine engine, Function1 action) {
        RenderThreadHelpers.withRenderer((EnvironmentHandler) engine, action);
    }

    public static void post(DrawingEngine engine, Function0 task) {
        RenderThreadHelpers.runOnRenderThread((EnvironmentHandler) engine, task);
    }

    public static void selectTool(DrawingEngine engine, KClass tool) {
        RenderThreadHelpers.setDefaultExtension((EnvironmentHandler) engine, tool);
    }
}
