package drawingtest;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.drawing.RenderThreadHelpers;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawing.ResourceLayer;
import drawing.environment.DrawingEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The add-image button: a picked image larger than the drawing, made smaller, is placed through the layer transformation and joins as a new layer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class AddImageTest {
    @Test
    public void pickedImageBecomesALayerFittedToTheDrawing() throws Exception {
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Photo");
        CompactDrawingActivity activity = controller.get();
        phoneWindow(activity);
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap blue = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF0000FF);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The add-image button asks where the image comes from: the gallery.
        activity.binding.addImageIcon.performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment chooser = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ImageImportDialog");
        assertNotNull(chooser);
        chooser.getDialog().findViewById(com.dalnono.sketchbook.R.id.filesItem).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertAddedAsLayer(activity, env);
        DrawingPageTest.closePage(controller);
        // Saved as the page closes: it opens again with the image where it was put.
        ActivityController<CompactDrawingActivity> again = DrawingPageTest.openWritten("Photo");
        ResourceLayer reopened = (ResourceLayer) DrawingPageTest.env(again.get().getViewModel().engine).config.drawing.layers.get(1);
        assertArrayEquals(new float[] {1.32f, 0, 67, 0, 1.32f, 42, 0, 0, 1}, reopened.owner.getValues(), 0.001f);
        assertEquals(0xFF0000FF, sketchbook.shadows.SkiaHandles.windowFramebuffer().getPixel(150, 90));
        DrawingPageTest.closePage(again);
    }

    /** A picked file that isn't an image adds nothing, and the page goes on. */
    @Test
    public void aPickedFileThatIsNotAnImageAddsNothing() throws Exception {
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("NotAnImage");
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        kotlin.io.FilesKt.writeText(text, "not an image", kotlin.text.Charsets.UTF_8);
        activity.binding.addImageIcon.performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ImageImportDialog")).getDialog().findViewById(com.dalnono.sketchbook.R.id.filesItem).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        // (nothing shows when the file has been read: the page is given its time to read it)
        DrawingPageTest.waitFor(() -> !activity.getViewModel().thread.isAlive());
        assertTrue(activity.getViewModel().thread.isAlive());
        assertNull(RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> app.platform.AppUtils.getLayerTransformationExtension(env)));
        assertEquals(1, env.config.drawing.layers.size());
        DrawingPageTest.closePage(controller);
    }

    /** The camera's picture: the camera writes it to the Uri the intent gives; it joins as a layer the same way. */
    @Test
    public void cameraPictureBecomesALayer() throws Exception {
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Camera");
        CompactDrawingActivity activity = controller.get();
        phoneWindow(activity);
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        activity.binding.addImageIcon.performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment chooser = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ImageImportDialog");
        chooser.getDialog().findViewById(com.dalnono.sketchbook.R.id.cameraItem).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        Uri output = capture.getParcelableExtra("output");
        Bitmap blue = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF0000FF);
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        assertAddedAsLayer(activity, env);
        DrawingPageTest.closePage(controller);
    }

    /**
     * A phone-like window, 400x300 (the page's 200x100 is smaller than the margins the image is
     * fitted within, 56 px at the sides and 84 at top and bottom): see TransformTest.phoneWindow.
     */
    private static void phoneWindow(CompactDrawingActivity activity) {
        for (android.view.SurfaceHolder.Callback callback : Shadows.shadowOf(activity.binding.surfaceView).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceChanged(Shadows.shadowOf(activity.binding.surfaceView).getFakeSurfaceHolder(), 0, 400, 300);
    }

    private static void assertAddedAsLayer(CompactDrawingActivity activity, DrawingEnvironment env) throws Exception {
        // It is placed through the layer transformation; done makes it a layer.
        DrawingPageTest.waitFor(() -> RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> app.platform.AppUtils.getLayerTransformationExtension(env)) != null);
        java.lang.reflect.Field content = altezo.layertransformation.LayerTransformationExtension.class.getDeclaredField("content");
        content.setAccessible(true);
        app.image.CpuImage placed = ((app.layer.ScaleContent) content.get(app.platform.AppUtils.getLayerTransformationExtension(env))).scale;
        RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> { app.platform.AppUtils.getLayerTransformationExtension(env).close(); return null; });
        DrawingPageTest.waitFor(() -> env.config.drawing.layers.size() == 2);
        // The layer holds the image on the GPU: done frees its pixels in memory (the first commit's AddImageLayer).
        assertTrue(placed.released);
        int count = (Integer) RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> env.config.drawing.layers.size());
        assertEquals(2, count);
        ResourceLayer image = (ResourceLayer) env.config.drawing.layers.get(1);
        // 300x300 into the 100x50 drawing: one sixth, 50x50; one undoable edit.
        assertEquals(50, image.resource.getWidth());
        assertEquals(50, image.resource.getHeight());
        // Fitted in the window's margins, (134,84)-(266,216), then back through the 2x view: at
        // (67,42) in the drawing, 1.32 times; the frame shows it where it meets the drawing.
        assertArrayEquals(new float[] {1.32f, 0, 67, 0, 1.32f, 42, 0, 0, 1}, image.owner.getValues(), 0.001f);
        DrawingPageTest.nextFrame(activity.getViewModel().engine, env);
        assertEquals(0xFF0000FF, sketchbook.shadows.SkiaHandles.windowFramebuffer().getPixel(150, 90));
        DrawingPageTest.waitFor(() -> activity.binding.undoIcon.isEnabled());
        assertTrue(activity.binding.undoIcon.isEnabled());
    }
}