package drawingtest;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.drawing.RenderThreadHelpers;
import app.editor.EnvironmentActions;
import app.tiles.Tile;
import context.RasmContext;
import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.DrawingPath;
import drawing.Layer;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;
import geometry.Size2;
import sketchbook.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = android.app.Application.class)
public class UndoRedoTest {
    /** An edit that shows or hides the first layer; its inverse restores the visibility it found. */
    static final class SetVisible implements Tile {
        final boolean visible;

        SetVisible(boolean visible) {
            this.visible = visible;
        }

        @Override public void draw(RasmContext context) { ((Layer) context.drawing.layers.get(0)).visible = visible; }

        @Override public Tile copyWith(RasmContext context) { return new SetVisible(((Layer) context.drawing.layers.get(0)).visible); }

        @Override public long getSize() { return 0; }

        @Override public void release() { }

    }

    @Test
    public void undoAndRedoAnEdit() throws Exception {
        EnvironmentThread thread = new EnvironmentThread();
        thread.start();
        EnvironmentHandler handler = (EnvironmentHandler) thread.lazyCanvas.getValue();
        ArrayList<Layer> layers = new ArrayList<>();
        Drawing drawing = new Drawing(new DrawingPath("Folder", "Name", 1), new Size2(10, 10), new DrawingBackground(), layers);
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> {
            drawing.layers.add(new BitmapLayer(new Size2(10, 10)));
            DrawingEnvironment environment = new DrawingEnvironment(new RasmContext(drawing, () -> kotlin.Unit.INSTANCE), (name, params) -> {}, new java.util.HashMap(), 100_000_000L, () -> kotlin.Unit.INSTANCE);
            com.bumptech.glide.AppUtils.setRasmEnvironment(environment);
            return kotlin.Unit.INSTANCE;
        });
        DrawingEnvironment env = DrawingPageTest.env(handler);
        Layer layer = (Layer) drawing.layers.get(0);
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> { env.state.perform(new SetVisible(false)); return kotlin.Unit.INSTANCE; });
        assertFalse(layer.visible);
        assertTrue(env.state.history.canUndo());
        assertFalse(env.state.history.canRedo());

        RenderThreadHelpers.withRenderer(handler, e -> { new EnvironmentActions(6).invoke((drawing.environment.BaseEnvironment) e); return kotlin.Unit.INSTANCE; });
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> kotlin.Unit.INSTANCE);
        assertTrue("undo shows the layer again", layer.visible);
        assertFalse(env.state.history.canUndo());
        assertTrue(env.state.history.canRedo());

        RenderThreadHelpers.withRenderer(handler, e -> { new EnvironmentActions(5).invoke((drawing.environment.BaseEnvironment) e); return kotlin.Unit.INSTANCE; });
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> kotlin.Unit.INSTANCE);
        assertFalse("redo hides it again", layer.visible);
        assertTrue(env.state.history.canUndo());
        assertFalse(env.state.history.canRedo());

        // A new edit clears what could be redone.
        RenderThreadHelpers.withRenderer(handler, e -> { new EnvironmentActions(6).invoke((drawing.environment.BaseEnvironment) e); return kotlin.Unit.INSTANCE; });
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> { env.state.perform(new SetVisible(false)); return kotlin.Unit.INSTANCE; });
        assertFalse(env.state.history.canRedo());
        thread.quitSafely();
    }
}
