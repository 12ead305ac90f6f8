package app.drawing;

import enginetasks.RendererAction;

/**
 * The open drawing's pause, resume and close for code already on the render thread (the view
 * model's close, tests); the page posts enginetasks.RendererAction 3 / 5.
 */
public final class EngineLifecycle {
    private EngineLifecycle() {
    }

    public static Object pause() {
        return new RendererAction(3).invoke();
    }

    public static Object resume() {
        return new RendererAction(5).invoke();
    }

    public static Object close() {
        return new RendererAction(4).invoke();
    }
}
