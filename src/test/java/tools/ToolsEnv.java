package tools;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.editor.EnvironmentActions;
import app.drawing.RenderThreadHelpers;
import context.RasmContext;
import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.DrawingPath;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;
import geometry.Size2;

/** A drawing open in the engine on its render thread, as the drawing page opens it. */
final class ToolsEnv {
    final EnvironmentThread thread = new EnvironmentThread();
    final EnvironmentHandler handler;
    final Drawing drawing;
    DrawingEnvironment env;

    ToolsEnv(int width, int height, int layers, int background) {
        thread.start();
        handler = (EnvironmentHandler) thread.lazyCanvas.getValue();
        drawing = new Drawing(new DrawingPath("Folder", "Name", 1), new Size2(width, height), new DrawingBackground(background, true), new ArrayList<>());
        run(() -> {
            for (int i = 0; i < layers; i++) {
                drawing.layers.add(new BitmapLayer(new Size2(width, height)));
            }
            env = new DrawingEnvironment(new RasmContext(drawing, () -> kotlin.Unit.INSTANCE), (name, params) -> {}, new java.util.HashMap(), 100_000_000L, () -> kotlin.Unit.INSTANCE);
            com.bumptech.glide.AppUtils.setRasmEnvironment(env);
            return null;
        });
    }

    /** Runs on the render thread and waits for it. */
    <T> T run(Callable<T> block) {
        return (T) RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> {
            try {
                return block.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    void undo() {
        run(() -> { new EnvironmentActions(6).invoke(env); return null; });
    }

    void redo() {
        run(() -> { new EnvironmentActions(5).invoke(env); return null; });
    }

    void close() {
        thread.quitSafely();
    }
}
