package app.ui.layers;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** The views of a layer row (item_layer). */
public final class ItemLayerBinding {
    public final LinearLayout root;
    public final ImageView clipIcon;
    public final ImageView layerThumbnailView;
    public final ImageView moreOptionsIcon;
    public final ImageView visibilityIcon;

    public ItemLayerBinding(LinearLayout root, ImageView clipIcon, ImageView layerThumbnailView,
                            ImageView moreOptionsIcon, ImageView visibilityIcon) {
        this.root = root;
        this.clipIcon = clipIcon;
        this.layerThumbnailView = layerThumbnailView;
        this.moreOptionsIcon = moreOptionsIcon;
        this.visibilityIcon = visibilityIcon;
    }
}
