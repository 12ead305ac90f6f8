package engine;

/**
 * The drawing page's name for the render thread of the open drawing: its handler
 * (drawing.environment.EnvironmentHandler implements it). Commands go to it through
 * enginecommands.EngineCommands; each is logged first.
 */
public interface DrawingEngine {
    void log(String name, Object... args);

    default void logCommand(String name, Object... args) {
        log(name, args);
    }
}
