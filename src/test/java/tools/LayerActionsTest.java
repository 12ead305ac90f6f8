package tools;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.altezo.background.actions.SetBackgroundColor;
import com.altezo.background.actions.ToggleBackgroundVisibility;
import com.dalnono.layers_editor.actions.AddDrawingLayer;
import com.dalnono.layers_editor.actions.MoveLayer;
import com.dalnono.layers_editor.actions.RemoveLayer;
import com.dalnono.layers_editor.actions.SetLayerBlendMode;
import com.dalnono.layers_editor.actions.SetLayerOpacity;
import com.dalnono.layers_editor.actions.ToggleLayerAlphaLock;
import com.dalnono.layers_editor.actions.ToggleLayerClip;
import com.dalnono.layers_editor.actions.ToggleLayerVisibility;
import drawing.BitmapLayer;
import drawing.Layer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class LayerActionsTest {
    @Test
    public void layerActionsUndoAndRedo() {
        ToolsEnv e = new ToolsEnv(20, 10, 1, 0xFFFFFFFF);
        Layer first = (Layer) e.drawing.layers.get(0);
        e.run(() -> { e.env.state.perform(new AddDrawingLayer(1, null)); return null; });
        assertEquals(2, e.drawing.layers.size());
        Layer added = (Layer) e.drawing.layers.get(1);

        e.run(() -> {
            e.env.state.perform(new ToggleLayerVisibility(1));
            e.env.state.perform(new SetLayerOpacity(1, 0.5f));
            e.env.state.perform(new SetLayerBlendMode(1, "Multiply"));
            e.env.state.perform(new ToggleLayerAlphaLock(1));
            e.env.state.perform(new ToggleLayerClip(1));
            e.env.state.perform(new MoveLayer(1, 0));
            return null;
        });
        assertSame(added, e.drawing.layers.get(0));
        assertFalse(added.visible);
        assertEquals(0.5f, added.opacity, 0f);
        assertEquals("Multiply", added.blendMode);
        assertTrue(((BitmapLayer) added).lockAlpha);
        assertTrue(added.clipped);

        // Each undo takes back one change, newest first.
        e.undo();
        assertSame(first, e.drawing.layers.get(0));
        e.undo();
        assertFalse(added.clipped);
        e.undo();
        assertFalse(((BitmapLayer) added).lockAlpha);
        e.undo();
        assertEquals("SrcOver", added.blendMode);
        e.undo();
        assertEquals(1f, added.opacity, 0f);
        e.undo();
        assertTrue(added.visible);
        e.redo();
        assertFalse(added.visible);

        e.run(() -> { e.env.state.perform(new RemoveLayer(1)); return null; });
        assertEquals(1, e.drawing.layers.size());
        e.undo();
        assertSame(added, e.drawing.layers.get(1));
        e.close();
    }

    @Test
    public void backgroundColourAndVisibility() {
        ToolsEnv e = new ToolsEnv(20, 10, 1, 0xFFFFFFFF);
        e.run(() -> {
            e.env.state.perform(new SetBackgroundColor(0xFF00FF00));
            e.env.state.perform(new ToggleBackgroundVisibility());
            return null;
        });
        assertEquals(0xFF00FF00, e.drawing.background.color);
        assertFalse(e.drawing.background.visible);
        e.undo();
        assertTrue(e.drawing.background.visible);
        e.undo();
        assertEquals(0xFFFFFFFF, e.drawing.background.color);
        e.close();
    }
}
