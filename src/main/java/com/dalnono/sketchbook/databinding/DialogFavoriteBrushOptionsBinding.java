/*
 * Inflates the favourite-brush options layout and exposes its two option rows, edit icon and
 * remove, as typed fields.
 */
package com.dalnono.sketchbook.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.sketchbook.R;

/** View binding of res/layout/dialog_favorite_brush_options.xml. */
public final class DialogFavoriteBrushOptionsBinding {
    public final LinearLayout root;
    public final OptionView editIconItem;
    public final OptionView removeItem;

    /**
     * Each row is found inside root; an id the layout lacks leaves its field null.
     */
    private DialogFavoriteBrushOptionsBinding(LinearLayout root) {
        this.root = root;
        this.editIconItem = root.findViewById(R.id.editIconItem);
        this.removeItem = root.findViewById(R.id.removeItem);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the caller must add root to a container or window itself.
     */
    public static DialogFavoriteBrushOptionsBinding inflate(LayoutInflater inflater) {
        return new DialogFavoriteBrushOptionsBinding((LinearLayout) inflater.inflate(R.layout.dialog_favorite_brush_options, null, false));
    }
}
