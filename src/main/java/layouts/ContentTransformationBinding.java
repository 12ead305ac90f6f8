/*
 * Holds the transformation bar's root frame and its eleven icon views in final fields, each set
 * once by the constructor from views the caller supplies, so later code reads them directly
 * instead of looking them up again; nothing here checks them for null.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;

/** The views of R.layout.controller_content_transformation (the layer transformation's bar). */
public final class ContentTransformationBinding {
    public final FrameLayout root;
    public final ImageView doneIcon;
    public final ImageView fitIcon;
    public final ImageView fixedRatioTransformationIcon;
    public final ImageView flipHorizontallyIcon;
    public final ImageView flipVerticallyIcon;
    public final ImageView freeRatioTransformationIcon;
    public final ImageView freeTransformationIcon;
    /**
     * Redo sits before undo here only because of that alphabetical order.
     */
    public final ImageView layerTransformationRedoIcon;
    public final ImageView layerTransformationUndoIcon;
    public final ImageView rotate90Icon;
    public final ImageView symmetricTransformationIcon;

    /**
     * Arguments follow the field order, root first and then the icons alphabetically; every icon
     * shares the ImageView type, so swapping two still compiles yet binds the wrong icon.
     */
    public ContentTransformationBinding(FrameLayout root, ImageView doneIcon, ImageView fitIcon, ImageView fixedRatioTransformationIcon,
            ImageView flipHorizontallyIcon, ImageView flipVerticallyIcon, ImageView freeRatioTransformationIcon, ImageView freeTransformationIcon,
            ImageView layerTransformationRedoIcon, ImageView layerTransformationUndoIcon, ImageView rotate90Icon, ImageView symmetricTransformationIcon) {
        this.root = root;
        this.doneIcon = doneIcon;
        this.fitIcon = fitIcon;
        this.fixedRatioTransformationIcon = fixedRatioTransformationIcon;
        this.flipHorizontallyIcon = flipHorizontallyIcon;
        this.flipVerticallyIcon = flipVerticallyIcon;
        this.freeRatioTransformationIcon = freeRatioTransformationIcon;
        this.freeTransformationIcon = freeTransformationIcon;
        this.layerTransformationRedoIcon = layerTransformationRedoIcon;
        this.layerTransformationUndoIcon = layerTransformationUndoIcon;
        this.rotate90Icon = rotate90Icon;
        this.symmetricTransformationIcon = symmetricTransformationIcon;
    }
}
