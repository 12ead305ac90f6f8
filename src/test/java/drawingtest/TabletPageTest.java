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
import sketchbook.shadows.SkiaHandles;

/** On a tablet the gallery opens the expanded page; it shows the drawing and opens its menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class, qualifiers = "sw600dp-w1000dp-h700dp")
public class TabletPageTest {
    @Test
    public void tabletOpensTheExpandedPage() throws Exception {
        ActivityController<ExpandedDrawingActivity> page = DrawingPageTest.openTabletPage("Wide");
        ExpandedDrawingActivity activity = page.get();
        assertEquals(View.VISIBLE, activity.binding.surfaceView.getVisibility());

        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Surface getSurface() { return surface; }
        };
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(activity.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 200, 100);
        }
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        DrawingPageTest.nextFrame(activity.getViewModel().engine, env);
        assertEquals(0xFFFF0000, SkiaHandles.windowFramebuffer().getPixel(50, 50));

        activity.binding.moreOptionsIcon.performClick();
        app.moreoptions.MoreOptionsDialogController menu = (app.moreoptions.MoreOptionsDialogController) activity.getLayerItems().stream().filter(app.moreoptions.MoreOptionsDialogController.class::isInstance).findFirst().get();
        assertTrue("the menu shows (a popup on tablets)", menu.isShown());
        page.pause().stop().destroy();
    }
}
