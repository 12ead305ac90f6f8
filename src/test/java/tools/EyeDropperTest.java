package tools;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.colorpicker.target.BackgroundColorTarget;
import altezo.eyedropper.EyeDropperExtensionKt;
import app.drawing.ui.ColorPanelController;
import drawing.environment.DrawingEnvironmentKt;

/** The eyedropper on the drawing page: the colour under the loupe becomes the caller's colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class EyeDropperTest {
    /** A touch event on the drawing view at (x, 50). */
    static void press(ToolsPage page, long down, int action, float x) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, 50, 0);
        page.activity.binding.surfaceView.dispatchTouchEvent(event);
        event.recycle();
        page.run(() -> null);
    }

    /** The page's colour panel (one of its panels). */
    static ColorPanelController panel(ToolsPage page) {
        return (ColorPanelController) page.activity.getLayerItems().stream().filter(ColorPanelController.class::isInstance).findFirst().get();
    }

    @Test
    public void picksTheBackgroundColourFromTheCanvas() throws Exception {
        ToolsPage page = new ToolsPage("Eye");
        ColorPanelController panel = panel(page);
        // The picker opened on the background (the background row's colour); its eyedropper button
        // starts the eyedropper for the background (EnvironmentAction 20), on the background's colour.
        page.activity.getViewModel().show(new BackgroundColorTarget(page.activity.getViewModel().engine));
        ToolsPage.waitFor(() -> true);
        panel.binding.eyedropperView.performClick();
        ToolsPage.waitFor(() -> page.run(() -> EyeDropperExtensionKt.getEyeDropperExtension(page.env)) != null);
        assertNotNull(page.run(() -> EyeDropperExtensionKt.getEyeDropperExtension(page.env)));
        // Dragged from the white background onto the red layer, and let go there.
        page.touch(150, 50, 100, 50, 50, 50);
        assertEquals("the picked colour is the background's", 0xFFFF0000, page.env.config.drawing.background.color);
        assertNull("the eyedropper closes", page.run(() -> EyeDropperExtensionKt.getEyeDropperExtension(page.env)));
        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.env.config.drawing.background.color == 0xFFFFFFFF);
        assertEquals("undo gives the background its colour back", 0xFFFFFFFF, page.env.config.drawing.background.color);
        page.close();
    }

    @Test
    public void thePickersEyedropperPicksTheToolColour() throws Exception {
        ToolsPage page = new ToolsPage("EyeTool");
        ColorPanelController panel = panel(page);
        // The selected-colour button opens the picker; its eyedropper button closes it and starts
        // the eyedropper for the tool colour.
        page.activity.binding.selectedColorView.performClick();
        ToolsPage.waitFor(() -> true);
        panel.binding.eyedropperView.performClick();
        ToolsPage.waitFor(() -> page.activity.getViewModel().panelState.getValue() == null);
        assertFalse("the picker closes", ((android.app.Dialog) panel.popup).isShowing());
        ToolsPage.waitFor(() -> page.run(() -> EyeDropperExtensionKt.getEyeDropperExtension(page.env)) != null);
        assertNotNull(page.run(() -> EyeDropperExtensionKt.getEyeDropperExtension(page.env)));
        // Held at view (110,50), on the white: the loupe around the finger (radius 48) shows the
        // colour under it over its upper half, white over the red square at (76,16), and the tool's
        // colour so far over its lower half, at (76,84). Let go on the red square.
        int before = page.run(() -> DrawingEnvironmentKt.getColor(page.env.values));
        long down = android.os.SystemClock.uptimeMillis();
        press(page, down, android.view.MotionEvent.ACTION_DOWN, 150);
        press(page, down, android.view.MotionEvent.ACTION_MOVE, 110);
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 76, 16));
        assertEquals(before, FillTest.shown(page, 76, 84));
        press(page, down, android.view.MotionEvent.ACTION_MOVE, 50);
        press(page, down, android.view.MotionEvent.ACTION_UP, 50);
        assertEquals("the tool colour is the picked one", 0xFFFF0000, (int) page.run(() -> DrawingEnvironmentKt.getColor(page.env.values)));
        ToolsPage.waitFor(() -> page.activity.binding.selectedColorView.getColor() == 0xFFFF0000);
        assertEquals("the colour button shows it", 0xFFFF0000, page.activity.binding.selectedColorView.getColor());
        assertNull(page.run(() -> EyeDropperExtensionKt.getEyeDropperExtension(page.env)));
        page.close();
    }
}
