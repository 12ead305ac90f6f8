package tools;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import actions.ClickAction;
import app.fill.FillPanelStateKt;
import drawing.environment.DrawingEnvironmentKt;
import actions.FillActions;
import geometry.Offset;
import sketchbook.shadows.SkiaHandles;

/** The fill tool on the drawing page: a tap fills the region, the commit puts it in the layer, undo takes it out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = android.app.Application.class)
public class FillTest {
    static int shown(ToolsPage page, int x, int y) throws InterruptedException {
        long frames = page.env.renderer.frameCount;
        page.run(() -> { page.env.renderer.scheduleFrame(); return null; });
        ToolsPage.waitFor(() -> page.env.renderer.frameCount > frames);
        return SkiaHandles.windowFramebuffer().getPixel(x, y);
    }

    @Test
    public void fillsTheTappedRegionCommitsAndUndoes() throws Exception {
        ToolsPage page = new ToolsPage("Fill");
        // The colour is blue; the tap lands right of the red square, on the layer's empty part.
        page.run(() -> {
            DrawingEnvironmentKt.colorProperty.setValue(page.env.values, DrawingEnvironmentKt.delegatedProperties[0], 0xFF0000FF);
            FillActions.startFill(page.env, new Offset(75, 25));
            return null;
        });
        assertNotNull("the fill is open", page.run(() -> FillPanelStateKt.fillExtensionOf(page.env)));
        assertEquals("its result shows before the commit", 0xFF0000FF, shown(page, 150, 50));
        assertEquals("the red square stops it", 0xFFFF0000, shown(page, 50, 50));

        // The panel's done button commits it into the layer.
        page.run(() -> new ClickAction(29).invoke(page.env));
        assertNull("the commit closes the fill", page.run(() -> FillPanelStateKt.fillExtensionOf(page.env)));
        assertEquals(0xFF0000FF, shown(page, 150, 50));
        assertEquals(0xFFFF0000, shown(page, 50, 50));

        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals("undo takes the fill out", 0xFFFFFFFF, shown(page, 150, 50));
        page.close();
    }
}
