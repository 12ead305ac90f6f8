package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.views.BrushPreviewView;
import com.dalnono.sketchbook.R;
import drawingtest.DrawingPageTest;

/** The brush preview image: the page's brush drawn off screen along the recorded sample stroke. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushPreviewTest {
    @Test
    public void theConfigPopupShowsThePreviewOfTheBrush() throws Exception {
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Preview", 100);
        CompactDrawingActivity activity = controller.get();
        activity.binding.brushConfigIcon.performClick();
        BrushStrokeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        BrushPreviewView view = popup.findViewById(R.id.previewView);

        // The renderer takes a step every 20 ms of the (standing) clock: the images cleared, the
        // brush's pipeline built, then the stroke's events in batches; the image comes to the view.
        for (int i = 0; i < 200 && !onStroke(view.getPreviewBitmap()); i++) {
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Bitmap preview = view.getPreviewBitmap();
        assertNotNull(preview);
        assertSame(activity.getDrawingState().caltaZo.previewBitmap, preview);
        assertTrue(onStroke(preview));
        // Away from the stroke the preview stays transparent.
        float f = preview.getWidth() / 2880f;
        assertEquals(0, Color.alpha(preview.getPixel(Math.round(1440 * f), Math.round(1300 * f))));
        controller.pause().stop().destroy();
    }

    /** The sample stroke crosses (1440, 700) of its 2880 px wide reference: the preview has its pixels there. */
    private static boolean onStroke(Bitmap preview) {
        if (preview == null) {
            return false;
        }
        float f = preview.getWidth() / 2880f;
        return Color.alpha(preview.getPixel(Math.round(1440 * f), Math.round(700 * f))) > 0;
    }
}
