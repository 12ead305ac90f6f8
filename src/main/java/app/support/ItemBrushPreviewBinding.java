/*
 * Holds either the views of a brush-preview list item or a pair of undo/redo availability holders,
 * chosen by constructor and told apart by kind. The view constructor sets kind 0 and leaves both
 * holders null; the int constructor leaves every view slot null, so readers check kind before
 * casting a slot.
 */
package app.support;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnono.lantalio.drawing.views.BrushPreviewImageView;

/**
 * The shrinker merged the view binding of res/layout/item_brush_preview.xml with the drawing
 * page's undo/redo availability holder (kind 10) into this class of untyped slots.
 */
public final class ItemBrushPreviewBinding {
    public final int kind;
    public final Object root;
    public final Object brushName;
    public final Object brushPreview;
    public final Object favoriteStar;
    public final Object lockView;
    public final Object progress;
    /** Kind 10: whether an undo / a redo is possible (Boolean LiveData). */
    public final Object undoAvailable;
    public final Object redoAvailable;

    /**
     * Kind 0: each view is stored as Object, so callers cast it back to its layout type.
     */
    public ItemBrushPreviewBinding(ConstraintLayout root, TextView brushName, BrushPreviewImageView brushPreview,
                                   ImageView favoriteStar, ImageView lockView, FrameLayout progress) {
        this.kind = 0;
        this.root = root;
        this.brushName = brushName;
        this.brushPreview = brushPreview;
        this.favoriteStar = favoriteStar;
        this.lockView = lockView;
        this.progress = progress;
        this.undoAvailable = null;
        this.redoAvailable = null;
    }

    public ItemBrushPreviewBinding(int kind) {
        this.kind = kind;
        this.root = null;
        this.brushName = null;
        this.brushPreview = null;
        this.favoriteStar = null;
        this.lockView = null;
        this.progress = null;
        // Both holders start at Boolean.FALSE, so undo and redo read as unavailable until updated.
        this.undoAvailable = new androidx.lifecycle.G_2(Boolean.FALSE);
        this.redoAvailable = new androidx.lifecycle.G_2(Boolean.FALSE);
    }
}
