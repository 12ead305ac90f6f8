package layers;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.lantalio.drawing.views.SwitchItemView;
import com.dalnono.layers_editor.actions.AddTextLayer;
import com.dalnono.layers_editor.actions.UpdateTextLayer;
import com.dalnono.rasm.model.Font;
import com.dalnono.sketchbook.R;
import drawing.BitmapLayer;
import drawing.Layer;
import drawing.StudioLayer;
import drawing.environment.DrawingEnvironmentKt;

/** A layer's options (w8.LayerMenuController, the sheet) on the phone page, opened from the layers panel. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class LayerOptionsTest {
    static void closeOptions(LayersPage page) {
        ((View) page.menu.binding.actionButton).performClick();
        page.settle();
    }

    @Test
    public void opacityAlphaLockAndClipAreOneUndoableChange() throws Exception {
        LayersPage page = new LayersPage("Options");
        page.openOptions(1);
        assertTrue((Boolean) page.activity.getDrawingState().pickerState.visible.getValue());
        assertTrue(((i5.e_2) page.menu.disposable).isShowing());

        // The slider previews the opacity; the switches set alpha lock and clip; closing records them.
        ((SliderItemView) page.menu.binding.opacitySlider).getOnValueChange().invoke(0.5f);
        ((SwitchItemView) page.menu.binding.alphaLockSwitch).getOnCheckedChange().invoke(true);
        ((SwitchItemView) page.menu.binding.clipSwitch).getOnCheckedChange().invoke(true);
        page.settle();
        assertEquals(1f, page.layer(0).opacity, 0f);
        closeOptions(page);
        assertFalse((Boolean) page.activity.getDrawingState().pickerState.visible.getValue());
        Layer layer = page.layer(0);
        assertEquals(0.5f, layer.opacity, 0f);
        assertTrue(((BitmapLayer) layer).lockAlpha);
        assertTrue(layer.clipped);
        // Opened again, the options show the layer's values as they are now.
        page.openOptions(1);
        assertEquals(0.5f, ((SliderItemView) page.menu.binding.opacitySlider).getValue(), 0f);
        closeOptions(page);

        page.undo();
        assertEquals(1f, layer.opacity, 0f);
        assertFalse(((BitmapLayer) layer).lockAlpha);
        assertFalse(layer.clipped);
        page.openOptions(1);
        assertFalse(((android.widget.CompoundButton) ((View) page.menu.binding.clipSwitch).findViewById(R.id.materialSwitch)).isChecked());
        closeOptions(page);
        page.close();
    }

    @Test
    public void duplicateMergeDownClearAndDelete() throws Exception {
        LayersPage page = new LayersPage("Actions");
        Layer original = page.layer(0);
        page.openOptions(1);
        ((View) page.menu.binding.duplicateOption).performClick();
        page.settle();
        assertEquals(2, page.env.config.drawing.layers.size());
        assertNotSame(original, page.layer(1));
        assertEquals("the copy has the layer's pixels", 0xFFFF0000, pixel(page, 1, 25, 25));

        // The copy (on top) merges down into the original: one layer again.
        page.openOptions(1);
        assertEquals(View.VISIBLE, ((View) page.menu.binding.mergeDownOption).getVisibility());
        ((View) page.menu.binding.mergeDownOption).performClick();
        page.settle();
        assertEquals(1, page.env.config.drawing.layers.size());

        // Clear, undone; delete removes the layer, undone.
        page.openOptions(1);
        ((View) page.menu.binding.clearOption).performClick();
        page.settle();
        assertEquals(0, pixel(page, 0, 25, 25));
        page.undo();
        assertEquals("undo brings the pixels back", 0xFFFF0000, pixel(page, 0, 25, 25));
        page.openOptions(1);
        ((View) page.menu.binding.deleteOption).performClick();
        page.settle();
        assertEquals(0, page.env.config.drawing.layers.size());
        page.undo();
        assertEquals(1, page.env.config.drawing.layers.size());
        page.close();
    }

    @Test
    public void aRowsOptionsActOnThatRowsLayerNotTheSelectedOne() throws Exception {
        LayersPage page = new LayersPage("RowOptions");
        page.panel.getBinding().fab.performClick();
        page.settle();
        Layer lower = page.layer(0);
        Layer upper = page.layer(1);
        page.click(1);
        assertEquals(1, DrawingEnvironmentKt.indexOfSelectedLayer(page.env));

        // The lower layer's options (its row's icon): no merge down (nothing below it); its clip
        // switch clips it; delete removes it, and the selected upper layer stays.
        page.openOptions(2);
        assertEquals(View.GONE, ((View) page.menu.binding.mergeDownOption).getVisibility());
        ((SwitchItemView) page.menu.binding.clipSwitch).getOnCheckedChange().invoke(true);
        closeOptions(page);
        assertTrue(lower.clipped);
        assertFalse(upper.clipped);
        page.openOptions(2);
        ((View) page.menu.binding.deleteOption).performClick();
        page.settle();
        assertEquals(1, page.env.config.drawing.layers.size());
        assertSame(upper, page.layer(0));
        page.close();
    }

    @Test
    public void aClippedLayerShowsOnlyWhereTheLayerBelowHasPixels() throws Exception {
        LayersPage page = new LayersPage("Clipped");
        page.panel.getBinding().fab.performClick();
        page.settle();
        // The new top layer, black all over, clipped by its options' switch: it shows over the
        // lower layer's red (the left half) and not where that layer is empty.
        fillTopLayerAndClipIt(page, 0xFF000000);
        closeOptions(page);
        assertTrue(page.layer(1).clipped);
        drawingtest.DrawingPageTest.nextFrame(page.activity.getViewModel().engine, page.env);
        android.graphics.Bitmap frame = sketchbook.shadows.SkiaHandles.windowFramebuffer();
        assertEquals(0xFF000000, frame.getPixel(50, 50));
        assertEquals(0xFFFFFFFF, frame.getPixel(150, 50));

        // The tools' previews keep the clip while they are up. A stroke on it (its row tapped), before the finger lifts:
        page.click(1);
        android.view.View surface = page.activity.binding.surfaceView;
        long down = android.os.SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (float x = 25; x <= 60; x += 5) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(30));
            surface.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, 20, 0));
        }
        assertEquals("stroke", 0xFFFFFFFF, shown(page, 150, 50));
        surface.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 60, 20, 0));
        page.settle();
        // A cut of a rectangle of it (drawing (10,10)-(30,20)) in the layer transformation: the rest stays clipped.
        select(page);
        app.drawing.RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new app.selection2.SelectionActions(2));
        assertEquals("cut", 0xFFFFFFFF, shown(page, 190, 90));
        page.run(() -> { app.platform.AppUtils.getLayerTransformationExtension(page.env).close(); return null; });
        // A copy from the red layer goes in just above it: the clipped layer clips to the copy.
        page.run(() -> { new app.callbacks.EnvironmentAction(page.layer(0).id, 13).invoke(page.env); return null; });
        select(page);
        app.drawing.RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new app.selection2.SelectionActions(0));
        assertEquals("copy", 0xFFFFFFFF, shown(page, 190, 90));
        page.run(() -> { app.platform.AppUtils.getLayerTransformationExtension(page.env).close(); return null; });
        // A picture, added above the red layer.
        android.net.Uri picture = tools.TransformTest.bluePicture();
        page.run(() -> new app.drawing.EnvironmentAction(page.env.config.drawing.layers.size(), picture, 3).invoke(page.env));
        assertEquals("picture", 0xFFFFFFFF, shown(page, 190, 90));
        page.run(() -> { app.platform.AppUtils.getLayerTransformationExtension(page.env).close(); return null; });
        // A new text, shown over all the layers while it is edited.
        app.moreoptions.MoreOptionsDialogController more = (app.moreoptions.MoreOptionsDialogController) page.activity.getLayerItems().stream().filter(app.moreoptions.MoreOptionsDialogController.class::isInstance).findFirst().get();
        page.activity.binding.moreOptionsIcon.performClick();
        ((View) ((com.google.android.gms.internal.consent_sdk.c_2) more.binding).b).performClick();
        assertEquals("text", 0xFFFFFFFF, shown(page, 190, 90));
        page.close();
    }

    @Test
    public void aClippedLayerInMultiplyBlendsWithTheColoursOfTheLayerBelow() throws Exception {
        app.gallery.navigation.AppPrefs.prefs.edit().putBoolean("enable_layer_blend_mode_may_2026", true).commit();
        LayersPage page = new LayersPage("ClippedMultiply");
        page.panel.getBinding().fab.performClick();
        page.settle();
        // The new top layer, white all over, clipped and in Multiply: over the red it leaves the red.
        fillTopLayerAndClipIt(page, 0xFFFFFFFF);
        pickMultiply(page);
        closeOptions(page);
        assertEquals("Multiply", page.layer(1).blendMode);
        assertEquals(0xFFFF0000, shown(page, 50, 50));
        assertEquals(0xFFFFFFFF, shown(page, 150, 50));
        page.close();
    }

    @Test
    public void mergingDownAClippedLayerKeepsItsClip() throws Exception {
        LayersPage page = new LayersPage("MergeClipped");
        page.panel.getBinding().fab.performClick();
        page.settle();
        fillTopLayerAndClipIt(page, 0xFF000000);
        closeOptions(page);
        Layer upper = page.layer(1);
        // Merged down, the black shows over the red and not where the red layer is empty.
        page.openOptions(1);
        ((View) page.menu.binding.mergeDownOption).performClick();
        page.settle();
        assertEquals(1, page.env.config.drawing.layers.size());
        assertEquals(0xFF000000, pixel(page, 0, 25, 25));
        assertEquals(0, pixel(page, 0, 75, 25));
        // Undone, the clipped layer is back above the red one, clipped.
        page.undo();
        assertSame(upper, page.layer(1));
        assertTrue(upper.clipped);
        assertEquals(0xFFFFFFFF, shown(page, 150, 50));
        page.close();
    }

    /** A rectangle, drawing (10,10)-(30,20), with the selection tool. */
    static void select(LayersPage page) {
        page.run(() -> new app.editor.actions.EnvironmentAction(28).invoke(page.env));
        page.run(() -> {
            extensions.SelectionExtensions.getSelectionExtension(page.env).setTool(com.altezo.selection.model.SelectionTool.Rectangle);
            return null;
        });
        long down = android.os.SystemClock.uptimeMillis();
        float[] xy = {20, 20, 40, 30, 60, 40};
        for (int i = 0; i <= 6; i += 2) {
            int at = Math.min(i, 4);
            page.activity.binding.surfaceView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i, i == 0 ? 0 : i == 6 ? 1 : 2, xy[at], xy[at + 1], 0));
        }
        page.settle();
    }

    /** The layer's pixel at drawing (x, y): 0 where it has no pixels. */
    static int pixel(LayersPage page, int index, int x, int y) {
        return page.run(() -> {
            BitmapLayer layer = (BitmapLayer) page.layer(index);
            if (layer.surface.image == null) return 0;
            android.graphics.Bitmap pixels = ((sketchbook.shadows.SkiaHandles.TextureObj) sketchbook.shadows.SkiaHandles.get(layer.surface.image.backendTexture.backendTexturePtr)).bitmap;
            int lx = x - layer.surface.offset.x, ly = y - layer.surface.offset.y;
            return lx < 0 || ly < 0 || lx >= pixels.getWidth() || ly >= pixels.getHeight() ? 0 : pixels.getPixel(lx, ly);
        });
    }

    static int shown(LayersPage page, int x, int y) throws InterruptedException {
        drawingtest.DrawingPageTest.nextFrame(page.activity.getViewModel().engine, page.env);
        return page.run(() -> sketchbook.shadows.SkiaHandles.windowFramebuffer().getPixel(x, y));
    }

    @Test
    public void blendModePicker() throws Exception {
        app.gallery.navigation.AppPrefs.prefs.edit().putBoolean("enable_layer_blend_mode_may_2026", true).commit();
        LayersPage page = new LayersPage("Blend");
        page.openOptions(1);
        assertEquals(View.VISIBLE, ((View) page.menu.binding.blendModeOption).getVisibility());
        Dialog dialog = pickMultiply(page);
        assertFalse(dialog.isShowing());
        closeOptions(page);
        assertEquals("Multiply", page.layer(0).blendMode);
        page.close();
    }

    @Test
    public void convertATextLayerForTheSelectionTool() throws Exception {
        LayersPage page = new LayersPage("Convert");
        float[] at = {1, 0, 10, 0, 1, 40, 0, 0, 1};
        page.run(() -> {
            page.env.state.perform(new AddTextLayer(1), new UpdateTextLayer(1, "HI", at, 0xFF0000FF, new Font(30f, Font.Style.Bold, Font.Family.SansSerif)));
            return null;
        });
        page.settle();
        // The text layer is selected (a tap on its row).
        page.click(1);
        assertEquals(1, DrawingEnvironmentKt.indexOfSelectedLayer(page.env));

        // Hidden by its row's eye, it is converted all the same.
        ((View) ((app.ui.layers.LayerViewHolder) page.row(1)).binding.fifth).performClick();
        page.settle();
        assertFalse(page.layer(1).visible);
        // The selection tool needs a drawing layer: the page asks, and "convert" draws the text layer
        // into a drawing layer at its place; undo brings the text layer back.
        page.activity.binding.selectionToolIcon.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.convertButton).performClick();
        page.settle();
        assertTrue(page.layer(1) instanceof BitmapLayer);
        assertNotNull("the hidden text's pixels are in it", ((BitmapLayer) page.layer(1)).surface.image);
        page.undo();
        assertTrue(page.layer(1) instanceof StudioLayer);
        page.close();
    }

    /** Fills the top layer (of the page's two) with one colour and clips it by its options' switch, the options left open. */
    private static void fillTopLayerAndClipIt(LayersPage page, int color) throws Exception {
        page.run(() -> {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(100, 50, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            app.image.GpuTextureImage texture = new app.image.GpuTextureImage(new geometry.Size2(100, 50), app.image.PixelFormat.RGBA8, false, 8);
            altezo.image.ktx.CopyKt.copyBitmapToTexture(bitmap, texture);
            ((BitmapLayer) page.layer(1)).surface.reset(texture, geometry.Offsets.DEFAULT, true);
            return null;
        });
        page.openOptions(1);
        ((SwitchItemView) page.menu.binding.clipSwitch).getOnCheckedChange().invoke(true);
    }

    /** Opens the options' blend-mode list and picks Multiply (rows: header, Normal, header, Darken, Multiply...). */
    private static Dialog pickMultiply(LayersPage page) {
        ((View) page.menu.binding.blendModeOption).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView modes = dialog.findViewById(R.id.blendModesRecyclerView);
        modes.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        modes.layout(0, 0, 400, 2000);
        modes.findViewHolderForAdapterPosition(4).itemView.performClick();
        page.settle();
        return dialog;
    }
}
