package tools;

import static org.junit.Assert.*;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.altezo.selection.SelectionExtension;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;
import actions.ActionDispatcher;
import extensions.SelectionExtensions;
import geometry.Offset;
import pathutils.PathUtilsKt;
import app.editor.actions.EnvironmentAction;
import skia.wrapper.Path2;

/**
 * The selection tool on the drawing page (the page's selection button runs EnvironmentAction 28):
 * shapes drawn with a finger on the canvas (view 2x the drawing) combine by the mode into the
 * selection path, computed by the path ops; invert, the selection's own undo and redo, deselect.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class SelectionTest {
    static RectF bounds(ToolsPage page) {
        return page.run(() -> {
            Path2 path = SelectionExtensions.getSelectionExtension(page.env).copySelectionPathBuilder();
            RectF r = PathUtilsKt.toRect(path);
            path.release();
            return r;
        });
    }

    static void set(ToolsPage page, SelectionTool tool, SelectionMode mode) {
        page.run(() -> {
            SelectionExtension ext = SelectionExtensions.getSelectionExtension(page.env);
            ext.setTool(tool);
            ext.setMode(mode);
            return null;
        });
    }

    @Test
    public void shapesModesInvertUndoRedoAndDeselect() throws Exception {
        ToolsPage page = new ToolsPage("Selection");
        int listeners = page.run(() -> page.env.transformationAlias.listeners.size());
        // The page's selection button, on the layer selected as the drawing opened.
        page.activity.onSelectionToolClick();
        assertNotNull("the selection tool is open", page.run(() -> SelectionExtensions.getSelectionExtension(page.env)));

        // Rectangle, replace: a drag from view (20,20) to (60,40) selects drawing (10,10)-(30,20).
        set(page, SelectionTool.Rectangle, SelectionMode.Replace);
        page.touch(20, 20, 40, 30, 60, 40);
        assertEquals(new RectF(10, 10, 30, 20), bounds(page));
        // The selection shows over the canvas (its tinted fill), inside and not outside.
        assertNotEquals(0xFFFF0000, FillTest.shown(page, 40, 30));
        assertEquals(0xFFFF0000, FillTest.shown(page, 90, 80));
        // Oval, add: the union reaches (50,30).
        set(page, SelectionTool.Ellipse, SelectionMode.Add);
        page.touch(60, 40, 80, 50, 100, 60);
        assertEquals(new RectF(10, 10, 50, 30), bounds(page));
        // Rectangle, remove: the part right of x = 20 is taken away.
        set(page, SelectionTool.Rectangle, SelectionMode.Remove);
        page.touch(40, 0, 80, 50, 120, 80);
        assertEquals(new RectF(10, 10, 20, 20), bounds(page));
        // Lasso, replace: a closed freehand path through the drag.
        set(page, SelectionTool.Freehand, SelectionMode.Replace);
        page.touch(100, 20, 140, 20, 140, 60, 100, 60);
        RectF lasso = bounds(page);
        assertTrue(lasso.toString(), lasso.left >= 50 && lasso.top >= 10 && lasso.right <= 70 && lasso.bottom <= 30 && lasso.width() > 5);

        // Invert: the whole drawing (100x50) minus the lasso.
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).invert(); return null; });
        assertEquals(new RectF(0, 0, 100, 50), bounds(page));
        // The selection's own undo (the page's command's other kind) and redo.
        page.run(() -> new EnvironmentAction(29).invoke(page.env));
        assertEquals(lasso, bounds(page));
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).undo(); return null; });
        assertEquals(new RectF(10, 10, 20, 20), bounds(page));
        assertTrue(page.run(() -> SelectionExtensions.getSelectionExtension(page.env).getCanRedo()));
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).redo(); return null; });
        assertEquals(lasso, bounds(page));

        // Deselect closes the tool.
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).close(); return null; });
        assertNull(page.run(() -> SelectionExtensions.getSelectionExtension(page.env)));
        // Its outline (PolygonSelectionState's listener) no longer follows the view.
        assertEquals(listeners, (int) page.run(() -> page.env.transformationAlias.listeners.size()));
        page.close();
    }

    @Test
    public void opensOnlyWhenNoToolIsOpenAndInvertsNothingToAll() throws Exception {
        ToolsPage page = new ToolsPage("SelectionRules");
        // With the fill tool open the selection command does nothing.
        page.run(() -> { new ActionDispatcher(10, new Offset(75, 25)).invoke(page.env); return null; });
        page.run(() -> new EnvironmentAction(28).invoke(page.env));
        assertNull(page.run(() -> SelectionExtensions.getSelectionExtension(page.env)));
        page.run(() -> new app.brush.settings.EnvironmentAction(24).invoke(page.env));
        // Once it is closed the selection opens; an empty selection inverts to the whole drawing.
        page.run(() -> new EnvironmentAction(28).invoke(page.env));
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).invert(); return null; });
        assertEquals(new RectF(0, 0, 100, 50), bounds(page));
        page.close();
    }

    @Test
    public void theTransformToolMovesTheSelectionByADragInside() throws Exception {
        ToolsPage page = new ToolsPage("Selection");
        page.run(() -> new EnvironmentAction(28).invoke(page.env));
        set(page, SelectionTool.Rectangle, SelectionMode.Replace);
        page.touch(20, 10, 100, 50, 180, 90);
        assertEquals(new RectF(10, 5, 90, 45), bounds(page));
        // The bar's menu sets the Transform tool; a drag inside by view (20,10) moves it by drawing (10,5), committed.
        app.selection.SelectionUtils.setSelectionTool(page.activity.getViewModel().engine, SelectionTool.Transform);
        page.run(() -> null);
        page.touch(100, 50, 110, 55, 120, 60);
        assertEquals(new RectF(20, 10, 100, 50), bounds(page));
        page.close();
    }

    @Test
    public void theEyedropperPicksOverTheSelectionAndLeavesItAsItIs() throws Exception {
        ToolsPage page = SelectionEditTest.selectRect("SelectionEye");
        // The picker's eyedropper (its target's activateEyeDropper) opens over the selection; a
        // drag onto the red square picks red and the selection stays drawing (10,10)-(30,20).
        app.galderio.LayerTransformationKt.activateEyeDropperExtension(page.activity.getViewModel().environmentHandler);
        page.run(() -> null);
        page.touch(150, 50, 120, 50, 90, 60);
        assertEquals(0xFFFF0000, (int) page.run(() -> drawing.environment.DrawingEnvironmentKt.getColor(page.env.values)));
        assertEquals(new RectF(10, 10, 30, 20), bounds(page));
        page.close();
    }

    /** A rectangle selection, drawing (20,10)-(60,40) = view (40,20)-(120,80), in the Transform tool. */
    static ToolsPage transformTool(String name) throws Exception {
        ToolsPage page = new ToolsPage(name);
        page.run(() -> new EnvironmentAction(28).invoke(page.env));
        set(page, SelectionTool.Rectangle, SelectionMode.Replace);
        page.touch(40, 20, 80, 50, 120, 80);
        app.selection.SelectionUtils.setSelectionTool(page.activity.getViewModel().engine, SelectionTool.Transform);
        return page;
    }

    @Test
    public void theTransformToolsHandlesFollowTheZoomAndTheHandleTurnsTheSelection() throws Exception {
        ToolsPage page = transformTool("SelectionRotate");
        // The outline's dots: a corner and the rotation handle, 72 px (one and a half touch targets)
        // right of the right side's middle.
        assertEquals(0xFF2196F3, FillTest.shown(page, 120, 80));
        assertEquals(0xFF2196F3, FillTest.shown(page, 192, 50));
        // Zoomed out to half around the view's origin, the handle shows at (132,25).
        page.run(() -> { page.env.transformationAlias.scale(0.5f, 0.5f, 0, 0); return null; });
        assertEquals(0xFF2196F3, FillTest.shown(page, 132, 25));
        assertNotEquals(0xFF2196F3, FillTest.shown(page, 192, 50));
        page.run(() -> { page.env.transformationAlias.scale(2, 2, 0, 0); return null; });
        // A drag from the handle a quarter turn around the middle (view (80,50)): the selection stands upright.
        // (A finger's first step is short: the corner handler's hit test runs at the first move.)
        page.touch(192, 50, 192, 55, 120, 85, 80, 95);
        RectF turned = bounds(page);
        assertEquals(new RectF(25, 5, 55, 45).toShortString(), round(turned).toShortString());
        // The selection's own undo takes the turn back.
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).undo(); return null; });
        assertEquals(new RectF(20, 10, 60, 40), bounds(page));
        page.close();
    }

    @Test
    public void aCornerDragReshapesTheSelection() throws Exception {
        ToolsPage page = transformTool("SelectionReform");
        // The bottom right corner dragged by view (20,20) scales it from the top left corner, keeping
        // its ratio: drawing (10,10) along the 40x30 diagonal is 14, 1.28 times its 50.
        page.touch(120, 80, 130, 90, 140, 100);
        assertEquals(new RectF(20, 10, 71, 48).toShortString(), round(bounds(page)).toShortString());
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).undo(); return null; });
        assertEquals(new RectF(20, 10, 60, 40), bounds(page));
        // A drag from 16 px outside the right side's middle takes that side alone, not the rotation
        // handle too: one step of the undo.
        page.touch(136, 50, 141, 52, 156, 60);
        assertEquals(new RectF(20, 10, 78, 40).toShortString(), round(bounds(page)).toShortString());
        page.run(() -> { SelectionExtensions.getSelectionExtension(page.env).undo(); return null; });
        assertEquals(new RectF(20, 10, 60, 40), bounds(page));
        page.close();
    }

    static RectF round(RectF r) {
        return new RectF(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }
}
