package tools;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import altezo.image.ktx.CopyKt;
import app.drawing2.Renderer;
import app.image.GpuTextureImage;
import app.image.PixelFormat;
import com.dalnono.layers_editor.actions.AddTextLayer;
import com.dalnono.layers_editor.actions.UpdateTextLayer;
import com.dalnono.rasm.model.Font;
import drawing.StudioLayer;
import app.path.ContextHolder;
import skia.wrapper.TextureSurface;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TextLayerTest {
    /** The drawing as its renderers draw it. */
    static Bitmap render(ToolsEnv e) {
        return e.run(() -> {
            GpuTextureImage target = new GpuTextureImage(e.drawing.size, PixelFormat.RGBA8, false, 8);
            TextureSurface surface = TextureSurface.wrapTexture(target.backendTexture);
            ContextHolder renderers = new ContextHolder(e.drawing);
            Renderer background = renderers.backgroundRenderer();
            Renderer content = renderers.contentRenderer();
            background.draw(surface.getCanvas());
            content.draw(surface.getCanvas());
            TextureSurface.releaseAndFlush(surface);
            background.release();
            content.release();
            Bitmap bitmap = Bitmap.createBitmap(e.drawing.size.width, e.drawing.size.height, Bitmap.Config.ARGB_8888);
            CopyKt.copyTextureToBitmap(target, bitmap);
            target.release();
            return bitmap;
        });
    }

    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    @Test
    public void textLayerIsCommittedAndDrawn() {
        ToolsEnv e = new ToolsEnv(120, 60, 1, 0xFFFFFFFF);
        float[] at = {1, 0, 10, 0, 1, 50, 0, 0, 1};
        e.run(() -> {
            e.env.state.perform(new AddTextLayer(1), new UpdateTextLayer(1, "HI", at, 0xFFFF0000, new Font(40f, Font.Style.Bold, Font.Family.SansSerif)));
            return null;
        });
        StudioLayer text = (StudioLayer) e.drawing.layers.get(1);
        assertEquals("HI", text.text);
        assertEquals(Font.Style.Bold, text.font.style);
        assertTrue("the text is drawn in its colour", count(render(e), 0xFFFF0000) > 50);

        e.run(() -> { e.env.state.perform(new UpdateTextLayer(1, "HI", at, 0xFF0000FF, new Font(40f, Font.Style.Italic, Font.Family.Serif))); return null; });
        assertTrue(count(render(e), 0xFF0000FF) > 50);
        // A half-transparent colour (the text panel's picker has an alpha slider) shows the white through it.
        e.run(() -> { e.env.state.perform(new UpdateTextLayer(1, "HI", at, 0x800000FF, new Font(40f, Font.Style.Italic, Font.Family.Serif))); return null; });
        Bitmap half = render(e);
        assertEquals(0, count(half, 0xFF0000FF));
        assertTrue(count(half, 0xFF7F7FFF) > 50);
        e.undo();
        e.undo();
        assertEquals(0xFFFF0000, text.color);
        assertEquals(Font.Style.Bold, text.font.style);
        e.undo();
        assertEquals(1, e.drawing.layers.size());
        e.close();
    }
}
