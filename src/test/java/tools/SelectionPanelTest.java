/*
 * Checks the tablet layout's selection panel against the selection extension. The test finds the
 * panel among the activity's layer items and expects it hidden until the selection tool icon is
 * pressed. It then clicks the tool and mode icons. It compares the icons' tint lists by identity
 * with the panel's stateHolder, for the chosen icon, and savedState, for an unchosen one. It reads
 * the extension's tool and mode on the render thread. Finally it checks that invert enables the
 * panel's undo and that undo enables redo.
 */
package tools;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.actions.ToolPanelController;
import app.databinding.SelectionToolsBinding;
import app.drawing.RenderThreadHelpers;
import com.altezo.selection.SelectionExtension;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import drawing.environment.DrawingEnvironment;
import drawingtest.DrawingPageTest;
import extensions.SelectionExtensions;

/**
 * The tablet page's selection panel (ToolPanelController): it shows while the selection tool is
 * open, its tool and mode icons set them (the chosen one tinted), its invert, undo and redo run on the
 * selection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class, qualifiers = "sw600dp-w1000dp-h700dp")
public class SelectionPanelTest {
    @Test
    public void thePanelShowsWithTheSelectionAndSetsItsToolModeAndHistory() throws Exception {
        ActivityController<ExpandedDrawingActivity> page = DrawingPageTest.openTabletPage("TabletSelection");
        ExpandedDrawingActivity activity = page.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        ToolPanelController found = null;
        // Keeps the last layer item that is a ToolPanelController with kind 0; the rest of the
        // test uses that one as the selection panel.
        for (Object item : activity.getLayerItems())
            if (item instanceof ToolPanelController && ((ToolPanelController) item).kind == 0) found = (ToolPanelController) item;
        ToolPanelController panel = found;
        SelectionToolsBinding views = (SelectionToolsBinding) panel.binding;
        // Before the tool opens, the panel is hidden.
        assertEquals(View.GONE, views.root.getVisibility());

        activity.binding.selectionToolIcon.performClick();
        ToolsPage.waitFor(() -> views.root.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.root.getVisibility());
        // The oval tool and the remove mode, tinted as chosen.
        views.ellipseIcon.performClick();
        views.removeIcon.performClick();
        SelectionExtension[] ext = new SelectionExtension[1];
        // The clicks are applied asynchronously, so the test polls until both chosen icons carry
        // the stateHolder tint, compared by identity.
        ToolsPage.waitFor(() -> views.removeIcon.getImageTintList() == panel.stateHolder && views.ellipseIcon.getImageTintList() == panel.stateHolder);
        // A one-element array carries the extension out of the lambda, because a lambda can only
        // capture effectively final locals.
        RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> ext[0] = SelectionExtensions.getSelectionExtension(env));
        assertEquals(SelectionTool.Ellipse, ext[0].getTool());
        assertEquals(SelectionMode.Remove, ext[0].getMode());
        assertSame(panel.stateHolder, views.ellipseIcon.getImageTintList());
        // An icon that was not chosen keeps the savedState tint.
        assertSame(panel.savedState, views.freehandIcon.getImageTintList());

        // Invert turns the panel's undo on; undo turns redo on.
        views.invertSelectionIcon.performClick();
        // Invert adds a step to the selection's history; the undo icon turns on only once that
        // change reaches the UI.
        ToolsPage.waitFor(() -> views.undoIcon.isEnabled());
        assertTrue(views.undoIcon.isEnabled());
        views.undoIcon.performClick();
        ToolsPage.waitFor(() -> views.redoIcon.isEnabled());
        assertTrue(views.redoIcon.isEnabled());
        // Runs the activity through its teardown so the next test starts from a fresh page.
        page.pause().stop().destroy();
    }
}
