package layer;

import android.graphics.Bitmap;

/**
 * The row of a drawing layer, the kind of layer that can be painted, filled, cleared and selected
 * in. A hidden drawing layer is locked: those tools stay off until it is shown again.
 */
public final class EnableSelectionItem extends SelectionItem {
    public final boolean locked;

    public EnableSelectionItem(String id, Bitmap thumbnail, boolean visible, boolean clipped, int position) {
        super(id, thumbnail, visible, clipped, position);
        this.locked = !visible;
    }
}
