package layers;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.brush.settings.EnvironmentAction;
import actions.ActionDispatcher;
import app.ui.layers.LayerViewHolder;
import drawing.environment.DrawingEnvironmentKt;
import geometry.Offset;

/**
 * The layer rows' thumbnails (app.ui.layers.LayerItems over app.render.layer.LayerBitmapCache): a row shows
 * its layer, and a fill, a clear and their undo draw it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class LayerThumbnailTest {
    /** The pixel of the top layer's row thumbnail, as the row shows it. */
    private static int thumbnail(LayersPage page, int x, int y) {
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) ((LayerViewHolder) page.row(1)).binding.third).getDrawable()).getBitmap();
        return shown.getPixel(x, y);
    }

    @Test
    public void aFillAndAClearChangeTheRowsThumbnail() throws Exception {
        // The layer: a 50x50 red square (the left half of the 100x50 drawing); its thumbnail fits it in 56x56.
        LayersPage page = new LayersPage("Thumbnail");
        assertEquals(0xFFFF0000, thumbnail(page, 28, 28));
        assertEquals(0xFFFF0000, thumbnail(page, 50, 28));

        // A blue fill right of the square: the layer is 100x50 now, red then blue across the thumbnail.
        page.run(() -> {
            DrawingEnvironmentKt.colorProperty.setValue(page.env.values, DrawingEnvironmentKt.delegatedProperties[0], 0xFF0000FF);
            new ActionDispatcher(10, new Offset(75, 25)).invoke(page.env);
            return null;
        });
        page.run(() -> new EnvironmentAction(24).invoke(page.env));
        page.settle();
        assertEquals(0xFFFF0000, thumbnail(page, 10, 28));
        assertEquals(0xFF0000FF, thumbnail(page, 50, 28));

        // Clear (the layer's options): an empty thumbnail; undo brings the pixels back.
        page.openOptions(1);
        ((View) page.menu.binding.clearOption).performClick();
        page.settle();
        assertEquals(0, thumbnail(page, 10, 28));
        assertEquals(0, thumbnail(page, 50, 28));
        page.undo();
        assertEquals(0xFF0000FF, thumbnail(page, 50, 28));
        page.close();
    }
}
