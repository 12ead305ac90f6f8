/*
 * Robolectric tests of the brush editor. The first opens the drawing page, selects slot 3, opens
 * the editor session and drives one listener per settings section straight against the session's
 * brush. It then applies the edit and follows the brush through the engine, the view-model state,
 * a slot switch and the stored sets after the page closes. The other two build a BrushEditorState
 * with no page: one imports images as stamp and texture through UriResultHandler and checks that a
 * non-image is refused with a toast, the other checks that the stamp maximum clamps the sizes. The
 * image helper writes a PNG to the cache directory for the imports.
 */
package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.brush3.BrushEditorState;
import app.brush3.BrushSliderCallback;
import app.brush3.CaltaZo;
import app.brush3.PressureSliderCallback;
import app.brush3.RandomnessSliderCallback;
import app.brush3.SpeedSliderCallback;
import app.brush3.StampSettings;
import app.brush3.StampTextureListener;
import app.brush3.StrokeSettingsListener;
import app.brush3.StrokeTextureListener;
import app.brush3.TaperListener;
import app.brush3.WetMixListener;
import app.brushes2.BrushFinder;
import app.sketch.editor.BlendMode;
import app.sketch.editor.UriResultHandler;
import brush.BrushCatalogHolder;
import brush.BrushTextureFiles;
import brusheditor.BrushEditorPanel;
import brushediting.BrushEditSession;
import brushsets.MelveTiaRepository;
import caltazo.CaltaZoKt;
import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawing.environment.DrawingEnvironment;
import drawingtest.DrawingPageTest;
import preferences.AppPreferences;
import viewmodels.DrawingViewModel;

/** The brush editor: a brush edited section by section and kept; a stamp or texture imported from an image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushEditorTest {
    @Test
    public void anEditedBrushIsAppliedToThePageAndKeptInItsSet() throws Exception {
        // The flags the application stores from remote config: the brush settings button opens the
        // editor; the slot icons show.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppPreferences.getPreferences().edit().putBoolean("brush_editor_enabled", true).putBoolean("show_3_brush_icons_aug_2026", true).commit();
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Editor");
        CompactDrawingActivity activity = controller.get();
        DrawingViewModel viewModel = activity.getViewModel();
        // Slot 3's brush (Hard eraser), then the editor: it edits a copy of the page's brush.
        activity.binding.brush3Icon.performClick();
        // Waits for an empty task on the engine's render thread, then idles the main looper,
        // giving work the slot click started on both threads a chance to finish before the editor
        // opens.
        BrushStrokeTest.onRenderThread(viewModel.engine, () -> null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        activity.binding.brushConfigIcon.performClick();
        assertEquals(Boolean.TRUE, BrushEditorPanel.getVisibility(viewModel).d());
        // Its session's brush is the object every listener below changes.
        BrushEditSession session = BrushEditorPanel.editorDelegate.getValue(viewModel, BrushEditorPanel.properties[1]).session;
        assertEquals("Hard eraser", session.brush.getId());

        // A one-element array so the lambda can count the change callbacks while the variable
        // stays effectively final.
        int[] changes = {0};
        CaltaZo editor = new CaltaZo(session.brush, () -> changes[0]++);
        // Each listener is built with a settings section and a kind number that picks which
        // setting it writes; the value is slider progress or, for kind 15, a blend mode.
        new BrushSliderCallback(editor.stampSettings, 9).invoke(0.5f);
        new StrokeSettingsListener(editor.strokeSettings, 9).invoke(0.25f);
        new StrokeSettingsListener(editor.strokeSettings, 15).invoke(BlendMode.Multiply);
        new TaperListener(editor.taperSettings, 7).invoke(0.5f);
        new StampTextureListener(editor.stampTextureSettings, 9).invoke(0.5f);
        new StrokeTextureListener(editor.strokeTextureSettings, 6).invoke(0.5f);
        new WetMixListener(editor.wetMixSettings, 2).invoke(0.75f);
        new PressureSliderCallback(editor.tertiarySettings, 4).invoke(0.5f);
        new SpeedSliderCallback(editor.secondarySettings, 6).invoke(0.5f);
        new RandomnessSliderCallback(editor.quaternarySettings, 11).invoke(0.5f);
        // One change callback per listener call: ten calls, ten changes.
        assertEquals(10, changes[0]);
        Brush edited = session.brush;
        // Size maps progress onto 1..maxSize: with a maximum of 128, round(0.5 × 127) + 1 = 64 + 1
        // = 65.
        assertEquals(Math.round(0.5f * (edited.getStamp().getMaxSize() - 1)) + 1, edited.getStamp().getSize());
        assertEquals(100L, edited.getTaper().getStartPeriod());
        assertEquals(0.75f, edited.getWetMix().getWetness(), 0f);
        assertEquals("Multiply", edited.getStroke().getBlendMode());
        // The page's brush stays as it was until the edit is applied.
        assertNotEquals(edited, viewModel.getState().brush.current);

        // Apply pushes the edited brush to the engine; the view-model's state only matches after
        // the main looper runs.
        session.onApply.invoke();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(viewModel.engine);
        assertEquals(edited, BrushStrokeTest.onRenderThread(viewModel.engine, () -> CaltaZoKt.getBrush(env.values)));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(edited, viewModel.getState().brush.current);
        // Its set keeps it: back from another slot, the page's brush is the edited one; closing the page writes the sets.
        activity.binding.brush1Icon.performClick();
        // Slot 1 holds a non-eraser, so waiting on the brush type shows when each switch has
        // landed.
        BrushStrokeTest.waitFor(() -> activity.getDrawingState().caltaZo.selectedBrush.getType() != Brush.Type.Eraser);
        activity.binding.brush3Icon.performClick();
        BrushStrokeTest.waitFor(() -> activity.getDrawingState().caltaZo.selectedBrush.getType() == Brush.Type.Eraser);
        assertEquals(edited, BrushStrokeTest.onRenderThread(viewModel.engine, () -> CaltaZoKt.getBrush(env.values)));
        DrawingPageTest.closePage(controller);
        // Closing the page wrote the sets, so loading them from the repository finds the edited
        // brush under its id.
        assertEquals(edited, BrushFinder.findBrushById("Hard eraser", MelveTiaRepository.loadCategories()));
        // The sets file's path is fixed once per process: later tests must find the built-in sets again.
        assertTrue(((File) BrushCatalogHolder.brushCatalogLazy.getValue()).delete());
        // Both flags are removed so later tests start from the defaults.
        AppPreferences.getPreferences().edit().remove("brush_editor_enabled").remove("show_3_brush_icons_aug_2026").commit();
    }

    @Test
    public void anImageBecomesTheStampOrTheTextureAndANonImageIsRefused() throws Exception {
        BrushEditorState editor = new BrushEditorState();
        // Kind 0 imports the image as the stamp; the stamp's name then points to a file that must
        // exist.
        new UriResultHandler(editor, 0).invoke(image("stamp.png", 300, 150));
        String stamp = editor.brushHolder.brush.getStamp().getName();
        assertTrue(BrushesStampsRepositoryKt.getStampFile(stamp).exists());
        // The editor's size reads the stamp's smaller side (scaled into 128 px: 300x150 -> 128x64).
        assertEquals(64, editor.brushHolder.stampSettings.sizeState.getValue());

        // Kind 2 imports the texture the same way.
        new UriResultHandler(editor, 2).invoke(image("texture.png", 64, 64));
        String texture = editor.brushHolder.brush.getStampTexture().getName();
        assertTrue(BrushTextureFiles.getTextureFile(texture).exists());

        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        kotlin.io.FilesKt.writeText(text, "not an image", kotlin.text.Charsets.UTF_8);
        // A text file under kind 3 is refused with the app's generic error toast.
        new UriResultHandler(editor, 3).invoke(Uri.fromFile(text));
        assertEquals(RuntimeEnvironment.getApplication().getString(com.dalnono.sketchbook.R.string.an_error_happened), ShadowToast.getTextOfLatestToast());
        // The stamp import refuses it the same way, and the stamp stays.
        ShadowToast.reset();
        new UriResultHandler(editor, 0).invoke(Uri.fromFile(text));
        assertEquals(RuntimeEnvironment.getApplication().getString(com.dalnono.sketchbook.R.string.an_error_happened), ShadowToast.getTextOfLatestToast());
        assertEquals(stamp, editor.brushHolder.brush.getStamp().getName());
    }

    @Test
    public void theStampMaximumKeepsTheSizesWithinIt() throws Exception {
        BrushEditorState editor = new BrushEditorState();
        StampSettings stamp = editor.brushHolder.stampSettings;
        // The maximum slider spans 8 px to the stamp's smaller side (the placeholder stamp: 128 px).
        assertEquals(128, stamp.sizeState.getValue());
        // Kind 8 is the maximum slider over 8..128: 8 + 0.5 × 120 = 68.
        new BrushSliderCallback(stamp, 8).invoke(0.5f);
        assertEquals(68, editor.brushHolder.brush.getStamp().getMaxSize());
        // At progress 0 the maximum is 8, and the size and preview size are pulled down to it.
        new BrushSliderCallback(stamp, 8).invoke(0f);
        Brush.Stamp stored = editor.brushHolder.brush.getStamp();
        assertEquals(8, stored.getMaxSize());
        assertEquals(8, stored.getSize());
        assertEquals(8, stored.getPreviewSize());
        // The size slider then spans 1 px to that maximum.
        new BrushSliderCallback(stamp, 9).invoke(0.5f);
        assertEquals(5, stored.getSize());
    }

    /**
     * Writes a width × height bitmap filled with one colour as a PNG in the cache directory,
     * overwriting any file of that name, and returns its file Uri.
     */
    static Uri image(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0x800000FF);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
