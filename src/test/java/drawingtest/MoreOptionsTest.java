package drawingtest;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.drawing.events.PageHooks;
import app.moreoptions.MoreOptionsDialogController;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

/** The more-options button opens the menu; an item closes it and opens its tool (another part's). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = android.app.Application.class)
public class MoreOptionsTest {
    @After
    public void forgetHooks() {
        PageHooks.moreOptions.clear();
    }

    @Test
    public void menuOpensAndItsItemRunsTheTool() throws Exception {
        List<Object> opened = new ArrayList<>();
        PageHooks.moreOptions.put(6, controller -> opened.add(controller));
        ActivityController<CompactDrawingActivity> page = DrawingPageTest.openPage("Menu");
        CompactDrawingActivity activity = page.get();
        MoreOptionsDialogController menu = (MoreOptionsDialogController) activity.controllers.get(0);
        assertFalse(menu.isShown());

        activity.binding.moreOptionsIcon.performClick();
        assertTrue(menu.isShown());

        menu.gridItemView.performClick();
        assertFalse("the menu closes first", menu.isShown());
        assertEquals(1, opened.size());
        assertSame(menu, opened.get(0));
        page.pause().stop().destroy();
    }
}
