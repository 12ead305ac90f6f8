/*
 * Opens the compact drawing page and finds the more-options menu among the page's layer items. It
 * opens the menu with its button, clicks a view from the menu's binding, then checks that the menu
 * has closed and that the grid extension is installed on the render thread's environment.
 */
package drawingtest;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import altezo.grid.GridExtension;
import app.drawing.RenderThreadHelpers;
import app.moreoptions.MoreOptionsDialogController;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import kotlin.jvm.internal.Reflection;

/** The more-options button opens the menu; an item closes it and opens its tool (here the guides' grid). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class MoreOptionsTest {
    @Test
    public void menuOpensAndItsItemRunsTheTool() throws Exception {
        ActivityController<CompactDrawingActivity> page = DrawingPageTest.openPage("Menu");
        CompactDrawingActivity activity = page.get();
        // findFirst().get() fails the test if no layer item is a MoreOptionsDialogController.
        MoreOptionsDialogController menu = (MoreOptionsDialogController) activity.getLayerItems().stream().filter(MoreOptionsDialogController.class::isInstance).findFirst().get();
        assertFalse(menu.isShown());

        activity.binding.moreOptionsIcon.performClick();
        assertTrue(menu.isShown());

        ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).d).performClick();
        assertFalse("the menu closes first", menu.isShown());
        // Asked on the render thread, where the environment is kept per thread.
        Object grid = RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () ->
                com.bumptech.glide.AppUtils.getRasmEnvironment().extensions.hasExtension(Reflection.getOrCreateKotlinClass(GridExtension.class)));
        assertEquals("the grid guide is open", Boolean.TRUE, grid);
        page.pause().stop().destroy();
    }
}
