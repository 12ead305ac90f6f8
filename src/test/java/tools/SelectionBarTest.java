package tools;

import static org.junit.Assert.*;

import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.actions.SelectionCompactController;
import app.actions.SelectionMenuHolder;
import app.views.SelectionCompactViews;
import com.altezo.selection.model.SelectionMode;
import com.dalnono.sketchbook.R;
import extensions.SelectionExtensions;

/**
 * The phone page's selection bar (SelectionCompactController): it shows while the selection tool is
 * open (the page's selection button), follows the selection's tool, mode and undo/redo, its tool and
 * mode menus (SelectionMenuHolder) set them, and its buttons run the selection's actions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class SelectionBarTest {
    /** The popup of the page's SelectionMenuHolder of that kind (0 modes, 1 tools). */
    static p.I0_2 menu(ToolsPage page, int kind) {
        for (Object item : page.activity.getLayerItems())
            if (item instanceof SelectionMenuHolder && ((SelectionMenuHolder) item).kind == kind)
                return (p.I0_2) ((SelectionMenuHolder) item).popupLazy.getValue();
        return null;
    }

    @Test
    public void theBarShowsWithTheSelectionAndItsButtonsRunItsActions() throws Exception {
        ToolsPage page = new ToolsPage("SelectionBar");
        SelectionCompactViews bar = null;
        for (Object item : page.activity.getLayerItems())
            if (item instanceof SelectionCompactController) bar = ((SelectionCompactController) item).bindings;
        SelectionCompactViews views = bar;
        assertEquals(View.GONE, views.root.getVisibility());

        page.activity.binding.selectionToolIcon.performClick();
        ToolsPage.waitFor(() -> views.root.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.root.getVisibility());
        // The bar shows the tool's mode and shape (add, freehand) and nothing to undo yet.
        assertEquals(R.drawable.ic_add_selection, Shadows.shadowOf(views.selectionModeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_gesture_24px, Shadows.shadowOf(views.selectionToolIcon.getDrawable()).getCreatedFromResId());
        assertFalse(views.undoIcon.isEnabled());

        // The bar's tool and mode menus: rectangle, replace.
        views.selectionToolIcon.performClick();
        p.I0_2 tools = menu(page, 1);
        assertTrue("the tools menu shows", tools.b.b());
        tools.getMenu().performIdentifierAction(R.id.rectItem, 0);
        assertFalse(tools.b.b());
        views.selectionModeIcon.performClick();
        p.I0_2 modes = menu(page, 0);
        assertTrue("the modes menu shows", modes.b.b());
        modes.getMenu().performIdentifierAction(R.id.modeReplace, 0);
        ToolsPage.waitFor(() -> Shadows.shadowOf(views.selectionModeIcon.getDrawable()).getCreatedFromResId() == R.drawable.ic_replace_selection);
        assertEquals(R.drawable.ic_rectangle_24px, Shadows.shadowOf(views.selectionToolIcon.getDrawable()).getCreatedFromResId());
        assertEquals(SelectionMode.Replace, page.run(() -> SelectionExtensions.getSelectionExtension(page.env).getMode()));
        // A rectangle, drawing (10,10)-(30,20): the bar's undo turns on.
        page.touch(20, 20, 40, 30, 60, 40);
        ToolsPage.waitFor(() -> views.undoIcon.isEnabled());
        assertTrue(views.undoIcon.isEnabled());
        RectF rect = new RectF(10, 10, 30, 20);
        RectF all = new RectF(0, 0, 100, 50);

        // Invert, undo, redo from the bar.
        views.invertSelectionIcon.performClick();
        assertEquals(all, SelectionTest.bounds(page));
        views.undoIcon.performClick();
        assertEquals(rect, SelectionTest.bounds(page));
        ToolsPage.waitFor(() -> views.redoIcon.isEnabled());
        assertTrue(views.redoIcon.isEnabled());
        views.redoIcon.performClick();
        assertEquals(all, SelectionTest.bounds(page));
        views.undoIcon.performClick();

        // Delete from the bar: the pixels go, the selection closes and the bar hides.
        views.deleteSelectionIcon.performClick();
        ToolsPage.waitFor(() -> views.root.getVisibility() == View.GONE);
        assertEquals(View.GONE, views.root.getVisibility());
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 40, 30));
        assertEquals(0xFFFF0000, FillTest.shown(page, 80, 80));
        // The page's undo brings them back.
        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals(0xFFFF0000, FillTest.shown(page, 40, 30));

        // Opened again, the bar's close button deselects.
        page.activity.binding.selectionToolIcon.performClick();
        ToolsPage.waitFor(() -> views.root.getVisibility() == View.VISIBLE);
        views.closeIcon.performClick();
        ToolsPage.waitFor(() -> views.root.getVisibility() == View.GONE);
        assertNull(page.run(() -> SelectionExtensions.getSelectionExtension(page.env)));
        page.close();
    }
}
