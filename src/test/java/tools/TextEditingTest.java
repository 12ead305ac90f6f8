/*
 * Drives the text tool on a small drawing and checks the committed StudioLayer. The first test
 * sets a colour through the hex picker, opens text editing from the more options menu and sets the
 * text and font. It drags the box and its handle, then commits with the done action and undoes it.
 * The second test adds a text layer and opens it for editing with the transform button. It checks
 * that edits show in place while the layer keeps its values until done, and that undo restores
 * them. The on-screen box is read by reflection, and pixels are counted in the framebuffer.
 */
package tools;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.view.inputmethod.EditorInfo;

import org.robolectric.shadows.ShadowLooper;

import altezo.textediting.TextEditingExtension;
import app.drawing.ui.ColorPanelController;
import app.moreoptions.MoreOptionsDialogController;
import app.textediting.model.DrawingState;
import com.dalnono.layers_editor.actions.AddTextLayer;
import com.dalnono.layers_editor.actions.UpdateTextLayer;
import com.dalnono.rasm.model.Font;
import app.editor.EnvironmentActions;
import sketchbook.shadows.SkiaHandles;
import drawing.StudioLayer;
import extensions.ExtensionUtils;
import geometry.Location;

/** The text tool on the drawing page: add a text, edit it, move and scale it, commit it as a text layer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class TextEditingTest {
    static DrawingState box(ToolsPage page, TextEditingExtension text) throws Exception {
        // The box's view data is a private field, so it is read by reflection.
        Field field = TextEditingExtension.class.getDeclaredField("viewData");
        field.setAccessible(true);
        DrawingState state = (DrawingState) field.get(text);
        // The refresh runs on the page's thread so that the corners and handle reflect the latest
        // edits before they are read.
        page.run(() -> { state.refresh(); return null; });
        return state;
    }

    @Test
    public void addsEditsMovesScalesAndCommitsATextLayer() throws Exception {
        ToolsPage page = new ToolsPage("Text");
        // The colour picker's result (hex typed in the page's picker) is the colour a new text takes.
        ColorPanelController panel = null;
        for (Object item : page.activity.getLayerItems()) {
            if (item instanceof ColorPanelController) panel = (ColorPanelController) item;
        }
        page.activity.binding.selectedColorView.performClick();
        ShadowLooper.idleMainLooper();
        // A six-digit hex value, applied when the keyboard's Done action fires; idling the main
        // looper lets the picker deliver its result.
        panel.binding.hexEditText.setText("00ff00");
        panel.binding.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();

        MoreOptionsDialogController menu = (MoreOptionsDialogController) page.activity.getLayerItems().stream().filter(MoreOptionsDialogController.class::isInstance).findFirst().get();
        page.activity.binding.moreOptionsIcon.performClick();
        ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).b).performClick();
        TextEditingExtension text = page.run(() -> ExtensionUtils.getTextEditingExtension(page.env));
        assertNotNull("the menu's text item opens the text editing", text);
        // On this small drawing (100x50, shown 2x from the view's corner) the new text starts inside it.
        for (Location corner : box(page, text).colorSlots) {
            // The bounds 0..200 by 0..100 are the 100x50 drawing in view pixels at 2x.
            assertTrue("the new text starts inside the drawing: " + corner.x + "," + corner.y, corner.x >= 0 && corner.x <= 200 && corner.y >= 0 && corner.y <= 100);
        }

        // The text panel's edits (its handlers call these on the render thread).
        page.run(() -> {
            text.setText("Hi");
            text.setFontSize(20f);
            text.setBold(true);
            text.setItalic(true);
            text.setFontFamily(Font.Family.Monospace);
            return null;
        });
        DrawingState state = box(page, text);
        float[] before = state.textTransformation.toValues();
        Location[] corners = state.colorSlots;
        // The box's centre is the midpoint of the opposite corners 0 and 2.
        float cx = (corners[0].x + corners[2].x) / 2f, cy = (corners[0].y + corners[2].y) / 2f;
        // Dragged to the middle of the view: the drawing is shown 2x, so the text moves by half the drag.
        page.touch(cx, cy, (cx + 100) / 2, (cy + 50) / 2, 100, 50);
        float[] moved = state.textTransformation.toValues();
        assertEquals(before[2] + (100 - cx) / 2, moved[2], 0.01f);
        assertEquals(before[5] + (50 - cy) / 2, moved[5], 0.01f);
        // Counts pixels of exactly the picked green in the next frame.
        assertTrue("the new text shows over the layers, in the picked colour", shown(page, 0xFF00FF00) > 20);
        // Entry 0 is the x scale; it must be unchanged by a pure move.
        assertEquals("a move does not scale", before[0], moved[0], 0.001f);

        // The handle dragged away from the box's centre scales the text up.
        box(page, text);
        Location handle = state.defaultColor;
        // A 40 px drag to the right from the handle.
        page.touch(handle.x, handle.y, handle.x + 20, handle.y, handle.x + 40, handle.y);
        float[] scaled = state.textTransformation.toValues();
        assertTrue("the handle scales the text up", scaled[0] > moved[0] * 1.2f);

        // The done action, which closes text editing and commits the layer.
        page.run(() -> new EnvironmentActions(4).invoke(page.env));
        assertNull("done closes the text editing", page.run(() -> ExtensionUtils.getTextEditingExtension(page.env)));
        assertEquals(2, page.env.config.drawing.layers.size());
        // Index 1 is the new layer above the original one.
        StudioLayer layer = (StudioLayer) page.env.config.drawing.layers.get(1);
        assertEquals("the text layer goes above the selected layer", "Hi", layer.text);
        assertEquals(0xFF00FF00, layer.color);
        assertEquals(new Font(20f, Font.Style.BoldItalic, Font.Family.Monospace), layer.font);
        // The committed transformation equals the edited one, including the move and the scale.
        assertArrayEquals(scaled, layer.transformation.toValues(), 0.001f);

        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.env.config.drawing.layers.size() == 1);
        assertEquals("undo takes the text layer out", 1, page.env.config.drawing.layers.size());
        page.close();
    }

    static int shown(ToolsPage page, int color) throws InterruptedException {
        // Waits for a fresh frame so that the count reflects the edits just made.
        drawingtest.DrawingPageTest.nextFrame(page.activity.getViewModel().engine, page.env);
        Bitmap frame = SkiaHandles.windowFramebuffer();
        int n = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                // Only exact colour matches count, so antialiased edge pixels are left out.
                if (frame.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    @Test
    public void editsATextLayerInPlace() throws Exception {
        ToolsPage page = new ToolsPage("TextEdit");
        // Identity scale with translation (10,40).
        float[] at = {1, 0, 10, 0, 1, 40, 0, 0, 1};
        page.run(() -> {
            // Both steps go through one perform call: the layer is added, then its text,
            // transform, colour and font are set.
            page.env.state.perform(new AddTextLayer(1), new UpdateTextLayer(1, "HI", at, 0xFF0000FF, new Font(30f, Font.Style.Bold, Font.Family.SansSerif)));
            return null;
        });
        StudioLayer layer = (StudioLayer) page.env.config.drawing.layers.get(1);
        assertTrue("the text layer is shown", shown(page, 0xFF0000FF) > 50);

        // The page's transform button on a selected text layer opens its text editing; the panel's colour goes to it.
        page.run(() -> {
            // Selects the layer; the next line waits for the selection to reach the page's
            // LiveData.
            new app.callbacks.EnvironmentAction(layer.id, 13).invoke(page.env);
            return null;
        });
        ToolsPage.waitFor(() -> layer.id.equals(((androidx.lifecycle.LiveData<?>) page.activity.getDrawingState().selectedLayer.observable).getValue()));
        // With a text layer selected, the transform button opens text editing on it.
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> page.run(() -> ExtensionUtils.getTextEditingExtension(page.env)) != null);
        TextEditingExtension text = page.run(() -> ExtensionUtils.getTextEditingExtension(page.env));
        assertEquals("it edits the layer's text", "HI", text.getText());
        // The text panel shows with it.
        android.view.View panel = ((app.bindings.TextEditingBinding) page.activity.getLayerItems().stream().filter(item -> item instanceof app.drawing.controls.ComposeController && ((app.drawing.controls.ComposeController) item).type == 1)
                .map(item -> ((app.drawing.controls.ComposeController) item).binding).findFirst().get()).root;
        ToolsPage.waitFor(() -> panel.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        assertEquals(Font.Family.SansSerif, text.getFontFamily());
        page.run(() -> { text.setColor(0xFF00FF00); return null; });
        assertTrue("the edit shows in place of the layer", shown(page, 0xFF00FF00) > 50);
        // No blue is left, so the edit replaces the layer's own drawing rather than showing over
        // it.
        assertEquals(0, shown(page, 0xFF0000FF));
        assertEquals("the layer keeps its colour until done", 0xFF0000FF, layer.color);
        // A half-transparent colour (the text panel's picker has an alpha slider) shows the red layer through it.
        page.run(() -> { text.setColor(0x8000FF00); return null; });
        // Alpha 0x80 is 128, so source-over gives green 255 * 128 / 255 = 0x80 and red 255 * 127 /
        // 255 = 0x7F from the red below.
        assertTrue(shown(page, 0xFF7F8000) > 50);
        page.run(() -> { text.setColor(0xFF00FF00); return null; });
        // A drag moves it: the drawing is shown 2x, so by half the drag.
        page.touch(150, 20, 160, 25, 170, 30);

        page.run(() -> new EnvironmentActions(4).invoke(page.env));
        assertEquals(2, page.env.config.drawing.layers.size());
        assertEquals(0xFF00FF00, layer.color);
        assertArrayEquals(new float[] {1, 0, 20, 0, 1, 45, 0, 0, 1}, layer.transformation.toValues(), 0.01f);
        // The page's undo, which restores the colour and the transform in one step.
        page.run(() -> { new EnvironmentActions(6).invoke(page.env); return null; });
        assertEquals("undo gives the layer its colour back", 0xFF0000FF, layer.color);
        assertArrayEquals("and its place", at, layer.transformation.toValues(), 0.01f);
        page.close();
    }
}
