package tools;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import altezo.layertransformation.LayerTransformationExtension;
import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmIOConfig;
import app.platform.AppUtils;

/**
 * The layer transformation from the drawing page's transform button (onTransformationToolClick runs
 * w8.ActionFunction 2 on the selected layer): a drag moves the layer, done commits it into the layer's
 * pixels, and the page's undo puts them back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class TransformTest {
    static LayerTransformationExtension extension(ToolsPage page) {
        return page.run(() -> AppUtils.getLayerTransformationExtension(page.env));
    }

    @Test
    public void dragMovesTheLayerDoneCommitsUndoRestores() throws Exception {
        ToolsPage page = new ToolsPage("Transform");
        int viewListeners = page.run(() -> page.env.transformationAlias.listeners.size());
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        assertNotNull("the transformation is open", extension(page));
        // Its outline shows over the layer: the sides, and a dot on each corner, each side's
        // middle and the rotation handle, 72 px right of the right side's middle.
        assertEquals(0xFF2196F3, FillTest.shown(page, 172, 50));
        assertEquals(0xFF2196F3, FillTest.shown(page, 100, 50));
        assertEquals(0xFF607D8B, FillTest.shown(page, 100, 75));

        // A drag from the red square's middle, view (50,50), 60 view px right: the layer moves by
        // 30 drawing px, the red square now shows at view x 60..160.
        page.touch(50, 50, 80, 50, 110, 50);
        assertEquals("moved while open", 0xFFFF0000, FillTest.shown(page, 150, 50));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 20, 50));
        assertTrue(page.run(() -> extension(page).getCanUndo()));

        // Done commits into the layer's pixels and closes the tool.
        page.run(() -> { extension(page).close(); return null; });
        assertNull(extension(page));
        // The outline follows the view no more: an equal reference (TaskRunner 8) took its listener (TaskRunner 7) off.
        assertEquals(viewListeners, (int) page.run(() -> page.env.transformationAlias.listeners.size()));
        assertEquals("committed", 0xFFFF0000, FillTest.shown(page, 150, 50));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 20, 50));

        // The page's undo puts the layer back.
        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals(0xFFFF0000, FillTest.shown(page, 20, 50));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 150, 50));
        page.close();
    }

    @Test
    public void flipVerticallySwapsTheLayersRows() throws Exception {
        // A hole in the red square's upper part: drawing (10,10)-(30,20) selected and deleted.
        ToolsPage page = SelectionEditTest.selectRect("TransformFlipV");
        app.drawing.RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new app.selection2.SelectionActions(5));
        ToolsPage.waitFor(() -> page.run(() -> extensions.SelectionExtensions.getSelectionExtension(page.env)) == null);
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        // The bar's flip vertically: the hole lies in the lower part, drawing (10,30)-(30,40).
        page.activity.findViewById(com.dalnono.sketchbook.R.id.flipVerticallyIcon).performClick();
        assertEquals(0xFFFF0000, FillTest.shown(page, 40, 30));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 40, 70));
        page.close();
    }

    @Test
    public void fitCentresTheLayerInTheViewInsetByItsMargins() throws Exception {
        ToolsPage page = new ToolsPage("TransformFit");
        phoneWindow(page);
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        page.activity.findViewById(com.dalnono.sketchbook.R.id.fitIcon).performClick();
        ToolsPage.waitFor(() -> page.run(() -> extension(page).getCanUndo()));
        // The 50x50 layer, scaled to the target's height (132) and centred: view (134,84)-(266,216);
        // the drawing (view 0..200 x 0..100) shows its corner.
        assertEquals(0xFFFF0000, FillTest.shown(page, 150, 90));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 130, 90));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 50, 50));
        page.run(() -> { extension(page).undo(); return null; });
        assertEquals(0xFFFF0000, FillTest.shown(page, 50, 50));
        page.close();
    }

    @Test
    public void aDragFromTheHandleRotatesTheLayerAroundItsMiddle() throws Exception {
        ToolsPage page = new ToolsPage("TransformRotate");
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        // The handle lies 72 px right of the outline's right side, view (172,50); the layer's
        // middle is view (50,50). A drag from the handle to (108,108) turns it by 45 degrees: the
        // red square stands on a corner, reaching out to x 120.7 (its outline's dot there).
        page.touch(172, 50, 150, 80, 108, 108);
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 8, 8));
        assertEquals(0xFFFF0000, FillTest.shown(page, 110, 50));
        // The turn is one step of the session's undo.
        page.run(() -> { extension(page).undo(); return null; });
        assertEquals(0xFFFF0000, FillTest.shown(page, 8, 8));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 110, 60));
        page.close();
    }

    @Test
    public void aCornerScalesKeepingTheRatioASideStretchesInFreeRatio() throws Exception {
        ToolsPage page = new ToolsPage("TransformScale");
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        // The outline's bottom-right corner, view (100,100), dragged to (60,70): in the default
        // mode (fixed ratio) it follows the diagonal to (65,65), the square shrinks to 65x65.
        page.touch(100, 100, 80, 85, 60, 70);
        assertEquals(0xFFFF0000, FillTest.shown(page, 55, 55));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 75, 40));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 40, 75));
        // In free ratio the right side's middle, (65,32.5), dragged to (95,40) moves that side
        // alone, to x 95.
        setModeFromTheBar(page, com.dalnono.sketchbook.R.id.freeRatioTransformationIcon, altezo.contenttransformation.model.PolyReformMode.FreeRatio);
        page.touch(65, 32.5f, 80, 36, 95, 40);
        assertEquals(0xFFFF0000, FillTest.shown(page, 85, 55));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 85, 75));
        // Each reform is one step of the session's undo.
        page.run(() -> { extension(page).undo(); return null; });
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 85, 55));
        assertEquals(0xFFFF0000, FillTest.shown(page, 55, 55));
        page.close();
    }

    static void setModeFromTheBar(ToolsPage page, int icon, altezo.contenttransformation.model.PolyReformMode mode) throws InterruptedException {
        page.activity.findViewById(icon).performClick();
        ToolsPage.waitFor(() -> page.run(() -> extension(page).getMode()) == mode);
    }

    @Test
    public void theFreeAndSymmetricModesMoveCornersApart() throws Exception {
        ToolsPage page = new ToolsPage("TransformFree");
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        // Free: the bottom-right corner alone goes from view (100,100) to (60,70); the top-right
        // stays, so the right side slants: (90,10) is still covered, (80,80) no longer.
        setModeFromTheBar(page, com.dalnono.sketchbook.R.id.freeTransformationIcon, altezo.contenttransformation.model.PolyReformMode.Free);
        page.touch(100, 100, 80, 85, 60, 70);
        assertEquals(0xFFFF0000, FillTest.shown(page, 90, 10));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 80, 80));
        page.run(() -> { extension(page).undo(); return null; });
        // Symmetric: the same corner dragged to (120,90), mostly along the bottom side, stays on
        // that side, at (120,100), and takes the bottom-left corner 20 px the other way: (104,97),
        // which a free corner at (120,90) would leave out, is covered.
        setModeFromTheBar(page, com.dalnono.sketchbook.R.id.symmetricTransformationIcon, altezo.contenttransformation.model.PolyReformMode.Symmetric);
        page.touch(100, 100, 110, 95, 120, 90);
        assertEquals(0xFFFF0000, FillTest.shown(page, 104, 97));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 110, 5));
        page.close();
    }

    @Test
    public void theBarFlipsUndoesSetsTheModeAndIsDone() throws Exception {
        ToolsPage page = new ToolsPage("TransformBar", 100);
        android.view.View bar = page.activity.findViewById(com.dalnono.sketchbook.R.id.sideBar);
        assertFalse("hidden while no transformation is open", bar.isShown());
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> bar.isShown());
        assertTrue(bar.isShown());
        android.view.View undo = page.activity.findViewById(com.dalnono.sketchbook.R.id.layerTransformationUndoIcon);
        assertFalse(undo.isEnabled());
        // Flip horizontally: the layer (100x50, red on its left half) shows its red on the right.
        page.activity.findViewById(com.dalnono.sketchbook.R.id.flipHorizontallyIcon).performClick();
        ToolsPage.waitFor(() -> undo.isEnabled());
        assertEquals(0xFFFF0000, FillTest.shown(page, 150, 50));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 20, 50));
        // Rotated 90 degrees clockwise around its middle (50,25): the red (right) half now lies
        // below, drawing (25..75, 25..75).
        page.activity.findViewById(com.dalnono.sketchbook.R.id.rotate90Icon).performClick();
        assertEquals(0xFFFF0000, FillTest.shown(page, 100, 80));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 100, 20));
        // The bar's undo goes back one step at a time; its redo comes on, and goes forward again.
        undo.performClick();
        assertEquals(0xFFFF0000, FillTest.shown(page, 150, 50));
        undo.performClick();
        android.view.View redo = page.activity.findViewById(com.dalnono.sketchbook.R.id.layerTransformationRedoIcon);
        ToolsPage.waitFor(() -> redo.isEnabled() && !undo.isEnabled());
        assertEquals(0xFFFF0000, FillTest.shown(page, 20, 50));
        redo.performClick();
        assertEquals(0xFFFF0000, FillTest.shown(page, 150, 50));
        // A mode icon sets the reform mode and shows it selected.
        android.widget.ImageView freeRatio = page.activity.findViewById(com.dalnono.sketchbook.R.id.freeRatioTransformationIcon);
        freeRatio.performClick();
        ToolsPage.waitFor(() -> page.run(() -> extension(page).getMode()) == altezo.contenttransformation.model.PolyReformMode.FreeRatio);
        ShadowLooper.idleMainLooper();
        assertEquals(com.bumptech.glide.d_2.C(page.activity), freeRatio.getImageTintList());
        // Done closes the transformation and hides the bar.
        page.activity.findViewById(com.dalnono.sketchbook.R.id.doneIcon).performClick();
        ToolsPage.waitFor(() -> !bar.isShown());
        assertNull(extension(page));
        assertFalse(bar.isShown());
        page.close();
    }

    @Test
    public void anImageLayerMovesAndItsTransformationIsCommitted() throws Exception {
        ToolsPage page = new ToolsPage("TransformImage");
        phoneWindow(page);
        // A picked 50x50 blue picture, placed as it comes (view (134,84)-(266,216)), is the image
        // layer above the red one; it is selected, as the layers panel's row click does.
        android.net.Uri picture = bluePicture();
        String imageId = page.run(() -> {
            new app.drawing.EnvironmentAction(1, picture, 3).invoke(page.env);
            AppUtils.getLayerTransformationExtension(page.env).close();
            String id = ((drawing.Layer) page.env.config.drawing.layers.get(1)).id;
            new app.callbacks.EnvironmentAction(id, 13).invoke(page.env);
            return id;
        });
        ToolsPage.waitFor(() -> imageId.equals(((androidx.lifecycle.LiveData<?>) page.activity.getDrawingState().selectedLayer.observable).getValue()));
        assertEquals(0xFFFF0000, FillTest.shown(page, 90, 90));
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        assertNotNull(extension(page));
        // A drag from its middle moves it 60 view px left, over the red square; done commits the
        // image layer's transformation.
        page.touch(200, 150, 170, 150, 140, 150);
        assertEquals(0xFF0000FF, FillTest.shown(page, 90, 90));
        page.run(() -> { extension(page).close(); return null; });
        assertEquals(0xFF0000FF, FillTest.shown(page, 90, 90));
        // The page's undo puts the image back where it was.
        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals(0xFFFF0000, FillTest.shown(page, 90, 90));
        assertEquals(0xFF0000FF, FillTest.shown(page, 150, 90));
        page.close();
    }

    @Test
    public void doneCommitsALayerStoredSmallerThanTheDrawingAndOffItsOrigin() throws Exception {
        // drawing.json holds each layer's own size and place: a red 30x30 layer at (0,0) and a blue
        // 40x40 one at (20,10), the top one (selected as the drawing opens).
        RasmIOConfig.context = org.robolectric.RuntimeEnvironment.getApplication();
        java.io.File version = new java.io.File(new java.io.File(new java.io.File(RasmDirs.drawingsDir(), "Folder"), "TransformSmall"), "1");
        new java.io.File(version, "layers").mkdirs();
        kotlin.io.FilesKt.writeText(new java.io.File(version, "drawing.json"), "{\"width\":100,\"height\":50,\"background\":{\"color\":-1,\"isVisible\":true},\"layers\":["
                + "{\"layerType\":\"drawing\",\"textureUUID\":\"L1\",\"textureWidth\":30,\"textureHeight\":30,\"textureLeft\":0,\"textureTop\":0},"
                + "{\"layerType\":\"drawing\",\"textureUUID\":\"L2\",\"textureWidth\":40,\"textureHeight\":40,\"textureLeft\":20,\"textureTop\":10}]}", java.nio.charset.StandardCharsets.UTF_8);
        writeLayer(new java.io.File(version, "layers/L1.rraw"), 30, 0xFFFF0000);
        writeLayer(new java.io.File(version, "layers/L2.rraw"), 40, 0xFF0000FF);
        ToolsPage page = new ToolsPage(drawingtest.DrawingPageTest.openWritten("TransformSmall"));
        assertEquals(0xFF0000FF, FillTest.shown(page, 50, 40));

        // A layer added above it (the layers panel's add), then the blue layer selected again.
        app.ui.layers.LayerListFragmentBase panel = null;
        for (Object item : page.activity.getLayerItems()) {
            if (item instanceof app.ui.layers.LayerListFragmentBase) panel = (app.ui.layers.LayerListFragmentBase) item;
        }
        panel.getBinding().fab.performClick();
        ToolsPage.waitFor(() -> page.run(() -> page.env.config.drawing.layers.size()) == 3);
        page.run(() -> {
            new app.callbacks.EnvironmentAction(((drawing.Layer) page.env.config.drawing.layers.get(1)).id, 13).invoke(page.env);
            return null;
        });

        // Moved 30 drawing px right (60 view px) and done: committed, the blue square at (50..90, 10..50).
        // (A finger's first step is short: the side handler's hit test runs at the first move, after this
        // move's translation.)
        page.activity.onTransformationToolClick();
        ToolsPage.waitFor(() -> extension(page) != null);
        assertEquals("it shows at its place", 0xFF0000FF, FillTest.shown(page, 50, 40));
        page.touch(80, 60, 82, 60, 110, 60, 140, 60);
        page.run(() -> { extension(page).close(); return null; });
        assertNull(extension(page));
        assertEquals("committed", 0xFF0000FF, FillTest.shown(page, 170, 60));
        assertEquals(0xFF0000FF, FillTest.shown(page, 110, 30));
        assertEquals(0xFFFF0000, FillTest.shown(page, 50, 40));
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals(0xFF0000FF, FillTest.shown(page, 50, 40));
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 170, 60));
        // Redone, then saved as the page closes: reopened, it is where the move put it.
        page.activity.binding.redoIcon.performClick();
        ToolsPage.waitFor(() -> !page.activity.binding.redoIcon.isEnabled());
        drawingtest.DrawingPageTest.closePage(page.controller);
        ToolsPage again = new ToolsPage(drawingtest.DrawingPageTest.openWritten("TransformSmall"));
        assertEquals(0xFF0000FF, FillTest.shown(again, 110, 30));
        assertEquals(0xFF0000FF, FillTest.shown(again, 170, 90));
        assertEquals(0xFFFF0000, FillTest.shown(again, 50, 40));
        again.close();
    }

    /** A square layer file of side x side pixels in one colour. */
    static void writeLayer(java.io.File file, int side, int color) {
        app.image.CpuImage image = new app.image.CpuImage(new geometry.Size2(side, side));
        ((sketchbook.shadows.SkiaHandles.PixelsObj) sketchbook.shadows.SkiaHandles.get(image.nativeHandle)).bitmap.eraseColor(color);
        altezo.image.io.CPUImageEncoderKt.encodeIntoFile(image, file, altezo.image.io.EncodedImageFormat.RasmRaw);
    }

    /**
     * A phone-like window, 400x300, through the SurfaceView's own callbacks (the drawing keeps its
     * 2x view at the top left): fit's target is the view inset by 56 px at the sides and 84 px at
     * top and bottom, (56,84)-(344,216).
     */
    static void phoneWindow(ToolsPage page) {
        for (android.view.SurfaceHolder.Callback callback : org.robolectric.Shadows.shadowOf(page.activity.binding.surfaceView).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceChanged(org.robolectric.Shadows.shadowOf(page.activity.binding.surfaceView).getFakeSurfaceHolder(), 0, 400, 300);
    }

    /** A 50x50 blue picture, as the image picker hands it over. */
    public static android.net.Uri bluePicture() throws Exception {
        java.io.File picture = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "transform.png");
        android.graphics.Bitmap blue = android.graphics.Bitmap.createBitmap(50, 50, android.graphics.Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF0000FF);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            blue.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(picture);
    }
}
