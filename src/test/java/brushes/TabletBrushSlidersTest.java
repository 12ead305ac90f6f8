package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import brush.config.ExpandedBrushConfigController;
import caltazo.CaltaZoKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.StampSizeView;
import com.dalnono.sketchbook.R;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawingtest.DrawingPageTest;

/** The tablet page's brush sliders (Material sliders at the bottom), its brush config popup and its brush picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class, qualifiers = "sw600dp-w1000dp-h700dp")
public class TabletBrushSlidersTest {
    @Test
    public void theSizeSliderSetsTheBrushAndTheConfigButtonOpensItsPopup() throws Exception {
        ActivityController<ExpandedDrawingActivity> page = DrawingPageTest.openTabletPage("TabletSliders");
        ExpandedDrawingActivity activity = page.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        Slider size = activity.findViewById(R.id.sizeSlider);
        StampSizeView preview = activity.findViewById(R.id.stampSizeView);
        // The page's brush ("Pen", slot 1's): stamp size 16 of its 128 px stamp (its state may reach the page after the
        // drawing shows, while the render thread draws the picker's previews).
        BrushStrokeTest.waitFor(() -> size.getValue() == 16 / 128f);
        assertEquals(16 / 128f, size.getValue(), 1e-6f);

        // A finger on the slider a quarter along: the preview shows while it is down, the brush
        // takes that share of 128 px.
        long down = SystemClock.uptimeMillis();
        float x = size.getWidth() * 0.25f;
        float y = size.getHeight() / 2f;
        size.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x + 1, y, 0));
        assertEquals(View.VISIBLE, preview.getVisibility());
        size.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x + 1, y, 0));
        assertEquals(View.GONE, preview.getVisibility());
        int expected = Math.round(size.getValue() * 128);
        assertTrue(expected > 0 && expected < 128);
        BrushStrokeTest.waitFor(() -> brush(handler, env).getStamp().getSize() == expected);
        assertEquals(expected, brush(handler, env).getStamp().getSize());

        // The config button opens the config popup beside it.
        activity.binding.brushConfigIcon.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ExpandedBrushConfigController config = null;
        for (Object panel : activity.getLayerItems()) {
            if (panel instanceof ExpandedBrushConfigController) {
                config = (ExpandedBrushConfigController) panel;
            }
        }
        assertTrue(((app.drawing.actions2.PopupPresenter) config.presenter).isShown());

        // The brushes button (the brush tool is on) opens the brush picker's popup, and closes it again.
        app.brushes.BrushPickerSheet picker = null;
        for (Object panel : activity.getLayerItems()) {
            if (panel instanceof app.brushes.BrushPickerSheet) {
                picker = (app.brushes.BrushPickerSheet) panel;
            }
        }
        activity.getBinding().brushesButton.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(((app.drawing.actions2.PopupPresenter) picker.dialog).isShown());
        activity.getBinding().brushesButton.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(((app.drawing.actions2.PopupPresenter) picker.dialog).isShown());
        page.pause().stop().destroy();
    }

    private static Brush brush(EnvironmentHandler handler, DrawingEnvironment env) {
        return (Brush) BrushStrokeTest.onRenderThread(handler, () -> new Brush(CaltaZoKt.getBrush(env.values)));
    }
}
