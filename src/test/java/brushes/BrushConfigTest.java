/*
 * Drives the phone drawing page under Robolectric. It taps the brush config button, waits for the
 * popup dialog and reads the size, flow and opacity slider rows. It then steps each slider down
 * once and checks both the page's brush and the row's label, and finally closes and reopens the
 * popup. The waits poll the selected brush object, while the exact values are read on the engine's
 * render thread through the brush helper, so the checks see the brush the engine holds.
 */
package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import brushpanel.BrushPanel;
import caltazo.CaltaZoKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.sketchbook.R;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawingtest.DrawingPageTest;

/** The brush config popup of the phone page: size, flow and opacity of the brush. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushConfigTest {
    @Test
    public void theConfigPopupTunesSizeFlowAndOpacity() throws Exception {
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Config", 100);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;

        activity.binding.brushConfigIcon.performClick();
        // The popup appears asynchronously after the click, so the test polls for the latest
        // dialog instead of reading it at once.
        BrushStrokeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        View size = popup.findViewById(R.id.brushSizeSlider);
        View flow = popup.findViewById(R.id.brushFlowSlider);
        View opacity = popup.findViewById(R.id.brushOpacitySlider);
        // The page's brush ("Pen", slot 1's): stamp size 16 of its 128 px stamp.
        assertEquals("16 px", ((TextView) size.findViewById(R.id.valueView)).getText().toString());
        assertEquals("100%", ((TextView) flow.findViewById(R.id.valueView)).getText().toString());

        // One step down on each slider (-0.01): 15 px, flow 99%, opacity 0.01 less; each change
        // comes back to the page's brush, which the next change starts from.
        Brush shown = activity.getDrawingState().caltaZo.selectedBrush;
        // Read before any click so the opacity wait below has a value to compare against.
        float startOpacity = shown.getStroke().getOpacity();
        size.findViewById(R.id.decreaseIcon).performClick();
        BrushStrokeTest.waitFor(() -> shown.getStamp().getSize() == 15);
        flow.findViewById(R.id.decreaseIcon).performClick();
        // The flow and opacity waits only check that the value moved; the exact numbers are
        // checked once, on the engine's brush.
        BrushStrokeTest.waitFor(() -> shown.getStamp().getFlow() != 1f);
        opacity.findViewById(R.id.decreaseIcon).performClick();
        BrushStrokeTest.waitFor(() -> shown.getStroke().getOpacity() != startOpacity);
        Brush tuned = brush(handler, env);
        assertEquals(15, tuned.getStamp().getSize());
        assertEquals(0.99f, tuned.getStamp().getFlow(), 1e-4f);
        assertEquals(startOpacity - 0.01f, tuned.getStroke().getOpacity(), 1e-4f);
        assertEquals("15 px", ((TextView) size.findViewById(R.id.valueView)).getText().toString());

        // Closing the popup clears the page's flag; the button opens it again.
        popup.dismiss();
        BrushStrokeTest.waitFor(() -> !popup.isShowing());
        // The brush panel's visibility flag, read through d(), must be false once the dialog is
        // dismissed.
        assertFalse((Boolean) BrushPanel.getVisibility(activity.getViewModel()).d());
        activity.binding.brushConfigIcon.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The reference held from the first opening shows again, so the button reshows the same
        // dialog object.
        assertTrue(popup.isShowing());
        DrawingPageTest.closePage(controller);
    }

    /**
     * Runs the lookup on the render thread of handler and wraps the environment's brush in a new
     * Brush for the caller.
     */
    private static Brush brush(EnvironmentHandler handler, DrawingEnvironment env) {
        return (Brush) BrushStrokeTest.onRenderThread(handler, () -> new Brush(CaltaZoKt.getBrush(env.values)));
    }
}
