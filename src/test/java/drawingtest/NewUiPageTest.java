/*
 * Starts the new expanded and compact drawing pages directly, with an intent naming the drawing's
 * folder and name, and waits for the drawing to load. It then checks what each page does: the
 * drawing appears on a presented surface, the smudge, eraser, brush and brushes-bar icons change
 * the current brush type, a picked colour shows in the colour button, and the tool bar hides. The
 * drawings, brushes, and open and close steps come from DrawingPageTest's helpers. Tests that
 * change global state (premium state, the remote ui_mode flag) put it back at their end, so later
 * tests in the JVM start from the defaults.
 */
package drawingtest;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.dalnono.lantalio.drawing.activities.NewCompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.NewExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.RasmSurfaceView;
import app.drawing.events.DrawingPageActivity;
import com.dalnono.brushtool.model.Brush;
import drawing.environment.DrawingEnvironment;
import sketchbook.shadows.SkiaHandles;

/**
 * The new-UI drawing pages (nothing in the program starts them): each comes up with the drawing,
 * shows it on its surface, and hides its tool bar with its button; the eraser and smudge buttons and the brushes bar take their tools.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class NewUiPageTest {
    /**
     * Writes the drawing Folder/name, restores the built-in brushes, and builds the page from an
     * intent that carries the folder and name as extras, without going through the gallery.
     * setup() takes the activity to resumed, and the helper returns once the view model's loading
     * value is false. Unlike DrawingPageTest.openWritten, it presents no window surface.
     */
    private static <T extends DrawingPageActivity> ActivityController<T> open(Class<T> page, String name) throws Exception {
        DrawingPageTest.writeDrawing("Folder", name);
        DrawingPageTest.resetBuiltInBrushes();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("drawing_folder", "Folder").putExtra("drawing_name", name);
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        DrawingPageTest.waitFor(() -> Boolean.FALSE.equals(controller.get().getViewModel().loading.getValue()));
        return controller;
    }

    /** The window appears: the drawing (red on its left half) is drawn on it. */
    private static void showsDrawing(drawing.environment.EnvironmentHandler engine, RasmSurfaceView surfaceView, View loadingIndicator) throws Exception {
        assertEquals(View.VISIBLE, surfaceView.getVisibility());
        assertEquals(View.GONE, loadingIndicator.getVisibility());
        // A fake holder whose surface wraps a fresh SurfaceTexture; each registered callback sees
        // it created and then sized to 200x100.
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Surface getSurface() { return surface; }
        };
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 200, 100);
        }
        DrawingEnvironment env = DrawingPageTest.env(engine);
        DrawingPageTest.nextFrame(engine, env);
        // The 100x50 drawing fitted to 200x100 is drawn at scale 2, so its red left 50 columns
        // fill window x 0 to 100, and (50, 50) is red.
        assertEquals(0xFFFF0000, SkiaHandles.windowFramebuffer().getPixel(50, 50));
    }

    @Test
    public void expandedPageComesUpWithTheDrawing() throws Exception {
        ActivityController<NewExpandedDrawingActivity> page = open(NewExpandedDrawingActivity.class, "NewWide");
        NewExpandedDrawingActivity activity = page.get();
        showsDrawing(activity.getViewModel().engine, activity.binding.surfaceView, activity.binding.drawingLoadingIndicator);
        // Its smudge button gives the brush the smudge type only to a user who has the smudges (premium bought),
        // and its brush button takes it back.
        app.config.RewardedAdController.scheduleCooldown();
        activity.binding.smudgeIcon.performClick();
        // The result is unused: the call only blocks until the render thread has run a task, and
        // the main looper is then idled before the brush type is read.
        DrawingPageTest.env(activity.getViewModel().engine);
        ShadowLooper.idleMainLooper();
        assertEquals(Brush.Type.Normal, activity.getDrawingState().brush.current.getType());
        money.DrawingPageAdsTest.buyPremium();
        ShadowLooper.idleMainLooper();
        activity.binding.smudgeIcon.performClick();
        DrawingPageTest.waitFor(() -> activity.getDrawingState().brush.current.getType() == Brush.Type.Smudge);
        assertEquals(Brush.Type.Smudge, activity.getDrawingState().brush.current.getType());
        activity.binding.brushIcon.performClick();
        DrawingPageTest.waitFor(() -> activity.getDrawingState().brush.current.getType() == Brush.Type.Normal);
        assertEquals(Brush.Type.Normal, activity.getDrawingState().brush.current.getType());
        activity.binding.hideUIIcon.performClick();
        assertEquals(View.GONE, activity.binding.uiLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.showUIIcon.getVisibility());
        DrawingPageTest.closePage(page);
        // Premium state is global to the app, so it is set back to false for the tests that run
        // later.
        app.billing2.PremiumPurchasesKt.getPremiumState().setValue(false);
    }

    /** In the brushes bar's mode, its last two icons (after the three brush slots) take the tools they show: the brush and the eraser. */
    @Test
    public void brushesBarIconsTakeTheirTools() throws Exception {
        // The flag is written before the page opens, and removed in finally so later pages see the
        // default mode even if an assertion fails.
        remoteconfig.RemoteFlags.values.edit().putString("ui_mode", "all_and_config_and_brushes_bar").commit();
        try {
            ActivityController<NewCompactDrawingActivity> page = open(NewCompactDrawingActivity.class, "NewBar");
            NewCompactDrawingActivity activity = page.get();
            // brush5Icon is the fifth icon, the eraser; brush4Icon, the fourth, is the brush.
            activity.getBinding().brush5Icon.performClick();
            DrawingPageTest.waitFor(() -> activity.getDrawingState().brush.current.getType() == Brush.Type.Eraser);
            assertEquals(Brush.Type.Eraser, activity.getDrawingState().brush.current.getType());
            activity.getBinding().brush4Icon.performClick();
            // Waits for any type other than Eraser, then requires Normal exactly.
            DrawingPageTest.waitFor(() -> activity.getDrawingState().brush.current.getType() != Brush.Type.Eraser);
            assertEquals(Brush.Type.Normal, activity.getDrawingState().brush.current.getType());
            DrawingPageTest.closePage(page);
        } finally {
            remoteconfig.RemoteFlags.values.edit().remove("ui_mode").commit();
        }
    }

    @Test
    public void compactPageComesUpWithTheDrawing() throws Exception {
        ActivityController<NewCompactDrawingActivity> page = open(NewCompactDrawingActivity.class, "NewCat");
        NewCompactDrawingActivity activity = page.get();
        showsDrawing(activity.getViewModel().engine, activity.getBinding().surfaceView, activity.getBinding().drawingLoadingIndicator);
        // Its eraser button (shown in the default mode) switches the brush to the eraser.
        assertNotEquals(Brush.Type.Eraser, activity.getDrawingState().brush.current.getType());
        activity.getBinding().eraserIcon.performClick();
        DrawingPageTest.waitFor(() -> activity.getDrawingState().brush.current.getType() == Brush.Type.Eraser);
        assertEquals(Brush.Type.Eraser, activity.getDrawingState().brush.current.getType());
        // A colour picked for the tool shows in its colour button, and stays there as the picker closes.
        colorpicker.ColorPickerScreen target = new colorpicker.ColorPickerScreen(activity.getViewModel().engine);
        activity.getViewModel().show(target);
        target.setColor(0xFF336699, altezo.colorpicker.model.ColorPickerPage.Value);
        DrawingPageTest.waitFor(() -> activity.getBinding().selectedColorView.getColor() == 0xFF336699);
        activity.getViewModel().closePanel(false);
        assertEquals(0xFF336699, activity.getBinding().selectedColorView.getColor());
        activity.getBinding().hideUIIcon.performClick();
        assertEquals(View.GONE, activity.getBinding().uiLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().showUIIcon.getVisibility());
        DrawingPageTest.closePage(page);
    }
}
