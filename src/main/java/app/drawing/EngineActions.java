package app.drawing;

import drawing.environment.BaseEnvironment;
import enginetasks.EngineAction;

/**
 * Undo and redo of the open drawing from code that runs on the render thread already (the tools'
 * tests); the page's commands are enginetasks.EngineAction 6 / 5.
 */
public final class EngineActions {
    private EngineActions() {
    }

    public static void undo(BaseEnvironment environment) {
        new EngineAction(6).invoke(environment);
    }

    public static void redo(BaseEnvironment environment) {
        new EngineAction(5).invoke(environment);
    }
}
