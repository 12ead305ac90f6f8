package app.ui.layers;

import android.graphics.Bitmap;

import app.render.layer.LayerBitmapCache;

import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.Layer;

import java.util.ArrayList;
import java.util.List;

import layer.EnableSelectionItem;
import layer.SelectionItem;

/**
 * The rows of the layers panel for a drawing, top layer first, with thumbnails from the cache
 * (render thread). A drawing layer painted since its last thumbnail (dirty) is drawn again.
 */
public final class LayerItems {
    private LayerItems() {
    }

    public static List<SelectionItem> build(Drawing drawing, LayerBitmapCache thumbnails) {
        ArrayList<Layer> layers = drawing.layers;
        for (Layer layer : layers) {
            if (layer instanceof BitmapLayer && ((BitmapLayer) layer).dirty) {
                thumbnails.bitmaps.remove(layer);
                ((BitmapLayer) layer).dirty = false;
            }
        }
        thumbnails.syncBitmaps();
        ArrayList<SelectionItem> items = new ArrayList<>(layers.size());
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            Bitmap thumbnail = thumbnails.getBitmap(layer);
            if (layer instanceof BitmapLayer) {
                items.add(new EnableSelectionItem(layer.id, thumbnail, layer.visible, layer.clipped, i));
            } else {
                items.add(new SelectionItem(layer.id, thumbnail, layer.visible, layer.clipped, i));
            }
        }
        return items;
    }
}
