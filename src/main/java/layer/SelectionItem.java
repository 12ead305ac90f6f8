package layer;

import android.graphics.Bitmap;

/**
 * One row of the layers panel: the layer's id, its thumbnail, whether it is visible and clipped,
 * and its position in the drawing (0 is the bottom layer).
 */
public class SelectionItem {
    public final String id;
    public final Bitmap thumbnail;
    public final boolean visible;
    public final boolean clipped;
    public final int position;

    public SelectionItem(String id, Bitmap thumbnail, boolean visible, boolean clipped, int position) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.visible = visible;
        this.clipped = clipped;
        this.position = position;
    }
}
