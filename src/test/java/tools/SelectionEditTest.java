/*
 * Drives the selection bar's copy and cut on a finger-drawn rectangle selection and checks the
 * result on the rendered page. Each test opens the selection tool, sets a rectangle in Replace
 * mode and drags a selection. It then runs a bar action on the render thread and waits for the
 * layer transformation extension to appear. It edits or closes that transformation, reads pixels
 * from the frame, and checks that one press of the page's undo removes the new layer. Touch points
 * are view pixels, twice the drawing's.
 */
package tools;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.drawing.RenderThreadHelpers;
import app.selection2.SelectionActions;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;
import extensions.SelectionExtensions;
import app.editor.actions.EnvironmentAction;

/**
 * The selection bar's edits (SelectionActionClickListener: the action runs on the render thread
 * through RenderThreadHelpers.withRenderer) on a rectangle selected with a finger.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class SelectionEditTest {
    /**
     * Builds a page whose selection is drawing (10,10)-(30,20); SelectionTest's eyedropper test
     * starts from it.
     */
    static ToolsPage selectRect(String name) throws Exception {
        ToolsPage page = new ToolsPage(name);
        // The tool must be open before set runs, because set reads the selection extension and
        // calls its setters.
        page.run(() -> new EnvironmentAction(28).invoke(page.env));
        SelectionTest.set(page, SelectionTool.Rectangle, SelectionMode.Replace);
        // Drawing (10,10)-(30,20), inside the red square (view 2x).
        page.touch(20, 20, 40, 30, 60, 40);
        // The page is returned with the selection tool still open, so callers can act on the
        // selection.
        return page;
    }

    @Test
    public void copyOpensTheTransformOnANewLayerDoneCommitsUndoRemoves() throws Exception {
        ToolsPage page = new ToolsPage("SelectionCopy");
        page.run(() -> new EnvironmentAction(28).invoke(page.env));
        SelectionTest.set(page, SelectionTool.Rectangle, SelectionMode.Replace);
        // The red square's right column, drawing (40,0)-(50,50).
        page.touch(80, 0, 90, 50, 100, 100);
        // The action runs on the render thread, so the next line polls for the transform extension
        // rather than checking it at once.
        RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new SelectionActions(0));
        ToolsPage.waitFor(() -> TransformTest.extension(page) != null);
        assertNotNull("the copy is in the layer transformation", TransformTest.extension(page));
        // Once the copy is in the transformation, the selection tool is no longer open.
        assertNull(page.run(() -> SelectionExtensions.getSelectionExtension(page.env)));
        // Rotated by 90 around its middle (45,25) the column lies across, drawing x 20..70.
        page.run(() -> { TransformTest.extension(page).rotate90(); return null; });
        page.run(() -> { TransformTest.extension(page).close(); return null; });
        // The original layer plus the one holding the copy.
        assertEquals(2, (int) page.run(() -> page.env.config.drawing.layers.size()));
        // View (120,50) is drawing (60,25), inside the turned band x 20..70, y 20..30, so it is
        // red.
        assertEquals(0xFFFF0000, FillTest.shown(page, 120, 50));
        // View (120,20) is drawing (60,10), above the turned band, so it is white.
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 120, 20));
        // View (90,20) is drawing (45,10), inside the copied column, which was copied rather than
        // cut.
        assertEquals("the original stays", 0xFFFF0000, FillTest.shown(page, 90, 20));
        // The page's undo takes the new layer away.
        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        // Redo turning on shows that the undo has run.
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals(1, (int) page.run(() -> page.env.config.drawing.layers.size()));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 120, 50));
        page.close();
    }
    @Test
    public void cutMovesTheSelectedPixelsToANewLayerInOneUndoStep() throws Exception {
        ToolsPage page = new ToolsPage("SelectionCut");
        page.run(() -> new EnvironmentAction(28).invoke(page.env));
        SelectionTest.set(page, SelectionTool.Rectangle, SelectionMode.Replace);
        // Drawing (10,10)-(45,45), inside the red square.
        page.touch(20, 20, 50, 50, 90, 90);
        RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new SelectionActions(2));
        ToolsPage.waitFor(() -> TransformTest.extension(page) != null);
        assertNotNull("the cut is in the layer transformation", TransformTest.extension(page));
        assertEquals("it shows at its place", 0xFFFFFFFF, FillTest.shown(page, 105, 60));
        // A finger drag from the cut's middle, off its handles' touch targets (48 dp), moves it
        // 30 drawing px right: drawing (40,10)-(75,45).
        page.touch(55, 55, 85, 55, 115, 55);
        assertTrue(page.run(() -> TransformTest.extension(page).getCanUndo()));
        page.run(() -> { TransformTest.extension(page).close(); return null; });
        assertEquals(2, (int) page.run(() -> page.env.config.drawing.layers.size()));
        // View (140,50) is drawing (70,25), inside the moved cut.
        assertEquals(0xFFFF0000, FillTest.shown(page, 140, 50));
        // View (40,50) is drawing (20,25), where the cut pixels were taken from.
        assertEquals("the cut is gone from its place", 0xFFFFFFFF, FillTest.shown(page, 40, 50));
        // View (10,10) is drawing (5,5), outside the cut, so it keeps its red.
        assertEquals(0xFFFF0000, FillTest.shown(page, 10, 10));
        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals(1, (int) page.run(() -> page.env.config.drawing.layers.size()));
        // After one undo the cut pixels are back in place and the moved copy is gone.
        assertEquals(0xFFFF0000, FillTest.shown(page, 40, 50));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 140, 50));
        page.close();
    }
}
