package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import app.brush2.BrushImageCache;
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
        // Away from the stroke the preview is the opaque white that a Normal brush's layer is filled with first
        // (RunnableTask 9's ViewUtils.drawBlock(6), ComposeUtils.drawDefaultBitmap$default), and the view shows it.
        float f = preview.getWidth() / 2880f;
        assertEquals(Color.WHITE, preview.getPixel(Math.round(1440 * f), Math.round(100 * f)));
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shown));
        assertEquals(Color.WHITE, shown.getPixel(1, 1));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void theBrushPickerRowsGetAPreviewFilePerBrush() throws Exception {
        java.io.File file = BrushImageCache.getBrushFile("Pen", false);
        file.delete();
        // The listing of the written images that the picker follows forgets it too (it lives as long as the JVM).
        new app.brush2.CleanupTask(0).run();
        ShadowLooper.idleMainLooper();
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Previews", 100);
        // The picker's row of the brush shows its progress frame while its file is missing.
        Dialog sheet = BrushPickerTest.openPicker(controller.get());
        sheet.findViewById(R.id.brushSetsTab).performClick();
        BrushPickerTest.click(sheet.findViewById(R.id.brushSetsRecyclerView), "Pens");
        androidx.recyclerview.widget.RecyclerView brushes = sheet.findViewById(R.id.setBrushesRecyclerView);
        assertEquals(android.view.View.VISIBLE, BrushPickerTest.row(brushes, "Pen").findViewById(R.id.progressIndicatorLayout).getVisibility());

        // Every brush without a file is rendered off screen (70% of the canvas, a step every 20 ms; in set order, the
        // erasers' and smudges' first), then written on the cache thread. The stroke is drawn black on the Normal brush's
        // white: dark where it runs, bright away.
        Bitmap image = null;
        for (int i = 0; i < 1500 && !(image != null && pixel(image, 450) < 64 && pixel(image, 100) > 128); i++) {
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            image = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        }
        assertNotNull(image);
        assertTrue(pixel(image, 450) < 64);
        assertTrue(pixel(image, 100) > 128);

        // The open picker's row follows the written images (BrushImageCache.scratchDir): it shows the image.
        // (Both read from one row: a row's old view stays a child until the list's change animation, which runs on the
        // clock, has ended.)
        boolean shown = false;
        for (int i = 0; i < 1500 && !shown; i++) {
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            android.view.View row = BrushPickerTest.row(brushes, "Pen");
            shown = row.findViewById(R.id.progressIndicatorLayout).getVisibility() == android.view.View.GONE
                    && row.findViewById(R.id.brushPreviewView).getVisibility() == android.view.View.VISIBLE;
        }
        assertTrue(shown);
        // The settings page's preview shows the page's brush preview image.
        sheet.findViewById(R.id.settingsTab).performClick();
        BrushPreviewView settings = sheet.findViewById(R.id.brushPreviewView);
        BrushStrokeTest.waitFor(() -> settings.getPreviewBitmap() != null);
        assertSame(controller.get().getDrawingState().caltaZo.previewBitmap, settings.getPreviewBitmap());
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void aPreviewGivenAnExactHeightKeepsIt() {
        // The brush config popup's preview is 96dp high (controller_brush_config); its width alone gives 720:225 otherwise.
        BrushPreviewView view = new BrushPreviewView(RuntimeEnvironment.getApplication(), null);
        view.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(96, MeasureSpec.EXACTLY));
        assertEquals(96, view.getMeasuredHeight());
    }

    /** The red of the image at (1440, y) of the sample stroke's 2880 px wide reference. */
    private static int pixel(Bitmap image, int y) {
        float f = image.getWidth() / 2880f;
        return Color.red(image.getPixel(Math.round(1440 * f), Math.round(y * f)));
    }

    /** The sample stroke crosses (1440, 450) of its 2880 px wide reference: the preview has its pixels there. */
    private static boolean onStroke(Bitmap preview) {
        if (preview == null) {
            return false;
        }
        float f = preview.getWidth() / 2880f;
        int pixel = preview.getPixel(Math.round(1440 * f), Math.round(450 * f));
        return Color.alpha(pixel) > 0 && pixel != Color.WHITE;
    }
}
