/*
 * Robolectric tests of the expanded drawing page under a tablet-sized configuration (smallest
 * width 600dp, window 1000x700dp). The first test opens the page through DrawingPageTest's helpers
 * and hands the surface view's callbacks a surface of its own. It then draws one frame and checks
 * a framebuffer pixel before opening the options menu. The second test turns on two preference
 * flags, clicks the slot, switch and fill icons, and polls until the tints and icons follow. It
 * removes the flags once the page is closed.
 */
package drawingtest;

import static org.junit.Assert.*;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import drawing.environment.DrawingEnvironment;
import com.dalnono.sketchbook.R;
import sketchbook.shadows.SkiaHandles;

/** On a tablet the gallery opens the expanded page; it shows the drawing and opens its menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class, qualifiers = "sw600dp-w1000dp-h700dp")
public class TabletPageTest {
    @Test
    public void tabletOpensTheExpandedPage() throws Exception {
        // The returned controller drives the page's lifecycle, which the test ends with pause,
        // stop and destroy.
        ActivityController<ExpandedDrawingActivity> page = DrawingPageTest.openTabletPage("Wide");
        ExpandedDrawingActivity activity = page.get();
        assertEquals(View.VISIBLE, activity.binding.surfaceView.getVisibility());

        // The holder below overrides only getSurface, so every callback receives this one surface.
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Surface getSurface() { return surface; }
        };
        // Each registered callback is told the surface was created and then changed, in that
        // order, with format 0 and a 200x100 size; the pixel read at (50,50) lies inside that
        // size.
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(activity.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 200, 100);
        }
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        // The framebuffer is read only after DrawingPageTest.nextFrame has run for the engine and
        // its environment.
        DrawingPageTest.nextFrame(activity.getViewModel().engine, env);
        // getPixel returns an ARGB int, so 0xFFFF0000 is opaque red.
        assertEquals(0xFFFF0000, SkiaHandles.windowFramebuffer().getPixel(50, 50));

        activity.binding.moreOptionsIcon.performClick();
        // The menu is found among the layer items by type; findFirst().get() throws when none is
        // there, which fails the test.
        app.moreoptions.MoreOptionsDialogController menu = (app.moreoptions.MoreOptionsDialogController) activity.getLayerItems().stream().filter(app.moreoptions.MoreOptionsDialogController.class::isInstance).findFirst().get();
        assertTrue("the menu shows (a popup on tablets)", menu.isShown());
        page.pause().stop().destroy();
    }

    /** The slot icons and the brush/eraser switch (where the app's flags show them) follow the page's brush, as on the phone page. */
    @Test
    public void slotAndSwitchIconsFollowTheBrush() throws Exception {
        // Pending main-thread tasks run before the flags are written.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // commit writes synchronously, so the page opened next already sees both flags.
        preferences.AppPreferences.getPreferences().edit().putBoolean("show_3_brush_icons_aug_2026", true)
                .putBoolean("show_brush_eraser_switch_icon_aug_2026", true).commit();
        ActivityController<ExpandedDrawingActivity> page = DrawingPageTest.openTabletPage("TabletSlots");
        ExpandedDrawingActivity activity = page.get();
        // Slot 2 selected: its icon alone takes the selected tint.
        activity.binding.brush2Icon.performClick();
        // assertSame compares by identity, so the expected tints must be the very objects the
        // activity's getters hand out; waitFor polls until the click's effect shows.
        DrawingPageTest.waitFor(() -> activity.binding.brush2Icon.getImageTintList() == activity.getInactiveTint());
        assertSame(activity.getInactiveTint(), activity.binding.brush2Icon.getImageTintList());
        assertSame(activity.getActiveTint(), activity.binding.brush1Icon.getImageTintList());
        // The switch turns the brush into the eraser, and its icon shows it; with the fill tool, the plain switch icon.
        activity.binding.brushEraserSwitchIcon.performClick();
        // BrushSwitchTest.icon reads the switch's drawable resource id, which is compared with the
        // eraser variant.
        DrawingPageTest.waitFor(() -> brushes.BrushSwitchTest.icon(activity.binding.brushEraserSwitchIcon) == R.drawable.ic_brush_eraser_switch_with_active_eraser_24px);
        assertEquals(R.drawable.ic_brush_eraser_switch_with_active_eraser_24px, brushes.BrushSwitchTest.icon(activity.binding.brushEraserSwitchIcon));
        activity.binding.fillToolIcon.performClick();
        DrawingPageTest.waitFor(() -> brushes.BrushSwitchTest.icon(activity.binding.brushEraserSwitchIcon) == R.drawable.ic_brush_eraser_switch_24px);
        assertEquals(R.drawable.ic_brush_eraser_switch_24px, brushes.BrushSwitchTest.icon(activity.binding.brushEraserSwitchIcon));
        // The page is closed before the flags are removed.
        DrawingPageTest.closePage(page);
        // Both flags are removed again, leaving the preferences as they were before the test.
        preferences.AppPreferences.getPreferences().edit().remove("show_3_brush_icons_aug_2026").remove("show_brush_eraser_switch_icon_aug_2026").commit();
    }
}
