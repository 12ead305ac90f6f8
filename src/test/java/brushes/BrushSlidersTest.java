package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import caltazo.CaltaZoKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.views.StampSizeView;
import com.dalnono.lantalio.drawing.views.VerticalSlider;
import com.dalnono.sketchbook.R;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawingtest.DrawingPageTest;
import preferences.AppPreferences;

/** The phone page's quick sliders: brush size (with the stamp-size preview), a normal brush's opacity, another type's flow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushSlidersTest {
    @Test
    public void theQuickSlidersSetSizeOpacityAndFlowAndThePreviewShowsTheStamp() throws Exception {
        // The slot icons show (the flag the application stores from remote config).
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppPreferences.getPreferences().edit().putBoolean("show_3_brush_icons_aug_2026", true).commit();
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Sliders", 100);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        VerticalSlider size = activity.findViewById(R.id.sizeSlider);
        VerticalSlider opacity = activity.findViewById(R.id.second_slider);
        StampSizeView preview = activity.findViewById(R.id.stampSizeView);
        Brush start = brush(handler, env);
        assertEquals(Brush.Type.Normal, start.getType());
        // The page opens with slot 1's brush, "Pen": stamp size 16 of its 128 px stamp, and its opacity.
        assertEquals("Pen", start.getId());
        assertEquals(16 / 128f, size.getValue(), 1e-6f);
        assertEquals(start.getStroke().getOpacity(), opacity.getValue(), 0f);

        // A finger down on the size slider, a quarter of the way up: the brush takes that share of
        // 128 px, and the preview shows the stamp at the view's zoom until the finger lifts.
        long down = SystemClock.uptimeMillis();
        size.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, size.getHeight() * 0.75f, 0));
        BrushStrokeTest.waitFor(() -> brush(handler, env).getStamp().getSize() != 16);
        int expected = Math.round(size.getValue() * 128);
        assertTrue(expected > 0 && expected < 128);
        assertEquals(expected, brush(handler, env).getStamp().getSize());
        assertEquals(expected + " px", size.getLabel().invoke(size.getValue()));
        assertEquals(View.VISIBLE, preview.getVisibility());
        float[] view = new float[9];
        activity.getDrawingState().viewMatrix.getValues(view);
        assertEquals(expected * view[0], preview.getStampSize(), 0.01f);
        size.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, size.getHeight() * 0.75f, 0));
        assertEquals(View.GONE, preview.getVisibility());

        // The second slider, half way: a normal brush's stroke opacity.
        opacity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, opacity.getHeight() * 0.5f, 0));
        opacity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, opacity.getHeight() * 0.5f, 0));
        // The page's brush observer may set the slider back from a late update of the size change
        // before the opacity lands: wait until the brush and the slider agree on the new value.
        BrushStrokeTest.waitFor(() -> brush(handler, env).getStroke().getOpacity() == opacity.getValue()
                && opacity.getValue() != start.getStroke().getOpacity());
        float halfway = opacity.getValue();
        assertEquals(halfway, brush(handler, env).getStroke().getOpacity(), 0f);
        assertTrue(halfway > 0.3f && halfway < 0.7f);
        assertEquals(expected, brush(handler, env).getStamp().getSize());

        // Another type (slot 3's "Hard eraser"): the second slider shows and sets the stamp's flow.
        activity.binding.brush3Icon.performClick();
        BrushStrokeTest.waitFor(() -> activity.getDrawingState().caltaZo.selectedBrush.getType() == Brush.Type.Eraser);
        Brush eraser = brush(handler, env);
        assertEquals(eraser.getStamp().getFlow(), opacity.getValue(), 0f);
        opacity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, opacity.getHeight() * 0.75f, 0));
        opacity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, opacity.getHeight() * 0.75f, 0));
        BrushStrokeTest.waitFor(() -> brush(handler, env).getStamp().getFlow() == opacity.getValue()
                && opacity.getValue() != eraser.getStamp().getFlow());
        float flow = opacity.getValue();
        assertEquals(flow, brush(handler, env).getStamp().getFlow(), 0f);
        assertTrue(flow < 0.5f);
        assertEquals(eraser.getStroke().getOpacity(), brush(handler, env).getStroke().getOpacity(), 0f);

        // The size slider at the bottom of its track: size 0, which the brush takes; a stroke then
        // draws at the 1 px that the stroke's sanitizer gives it.
        size.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, size.getHeight(), 0));
        size.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, size.getHeight(), 0));
        BrushStrokeTest.waitFor(() -> brush(handler, env).getStamp().getSize() == 0);
        assertEquals(0, brush(handler, env).getStamp().getSize());
        BrushStrokeTest.stroke(activity.binding.surfaceView, 20, 140, 50);
        BrushStrokeTest.waitFor(() -> env.state.history.canUndo());
        assertTrue(env.state.history.canUndo());
        DrawingPageTest.closePage(controller);
        AppPreferences.getPreferences().edit().remove("show_3_brush_icons_aug_2026").commit();
    }

    private static Brush brush(EnvironmentHandler handler, DrawingEnvironment env) {
        return (Brush) BrushStrokeTest.onRenderThread(handler, () -> new Brush(CaltaZoKt.getBrush(env.values)));
    }
}
