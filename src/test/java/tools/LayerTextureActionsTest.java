package tools;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import altezo.image.ktx.CopyKt;
import app.image.GpuTextureImage;
import app.image.PixelFormat;
import com.dalnono.layers_editor.actions.ClearLayer;
import com.dalnono.layers_editor.actions.CopyLayer;
import com.dalnono.layers_editor.actions.MergeLayers;
import drawing.BitmapLayer;
import geometry.Offsets;
import geometry.Size2;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class LayerTextureActionsTest {
    /** Paints one pixel of the layer (on the render thread). */
    static void paint(ToolsEnv e, int index, int x, int y, int color) {
        e.run(() -> {
            Bitmap pixels = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            pixels.setPixel(x, y, color);
            GpuTextureImage texture = new GpuTextureImage(new Size2(4, 4), PixelFormat.RGBA8, false, 8);
            CopyKt.copyBitmapToTexture(pixels, texture);
            ((BitmapLayer) e.drawing.layers.get(index)).surface.reset(texture, Offsets.DEFAULT, true);
            return null;
        });
    }

    /** The pixel of the layer, 0 where it has no texture. */
    static int pixel(ToolsEnv e, int index, int x, int y) {
        return e.run(() -> {
            GpuTextureImage image = ((BitmapLayer) e.drawing.layers.get(index)).surface.image;
            if (image == null) return 0;
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            CopyKt.copyTextureToBitmap(image, bitmap);
            return bitmap.getPixel(x, y);
        });
    }

    @Test
    public void duplicateMergeAndClear() {
        ToolsEnv e = new ToolsEnv(4, 4, 2, 0xFFFFFFFF);
        paint(e, 0, 0, 0, 0xFFFF0000);
        paint(e, 1, 1, 1, 0xFF0000FF);

        e.run(() -> { e.env.state.perform(new CopyLayer(1, 2)); return null; });
        assertEquals(3, e.drawing.layers.size());
        assertEquals("the copy has the layer's pixels", 0xFF0000FF, pixel(e, 2, 1, 1));
        e.undo();
        assertEquals(2, e.drawing.layers.size());

        e.run(() -> { e.env.state.perform(new MergeLayers(1)); return null; });
        assertEquals(1, e.drawing.layers.size());
        assertEquals("the lower layer's pixels", 0xFFFF0000, pixel(e, 0, 0, 0));
        assertEquals("the upper layer's pixels over them", 0xFF0000FF, pixel(e, 0, 1, 1));
        e.undo();
        assertEquals(2, e.drawing.layers.size());
        assertEquals(0, pixel(e, 0, 1, 1));
        assertEquals(0xFF0000FF, pixel(e, 1, 1, 1));

        e.run(() -> { e.env.state.perform(new ClearLayer(0)); return null; });
        assertEquals(0, pixel(e, 0, 0, 0));
        e.undo();
        assertEquals("undo brings the pixels back", 0xFFFF0000, pixel(e, 0, 0, 0));
        e.close();
    }
}
