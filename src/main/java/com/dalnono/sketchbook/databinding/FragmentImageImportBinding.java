/*
 * Inflates the image import choices layout and exposes its two rows, files and camera, as typed
 * fields.
 */
package com.dalnono.sketchbook.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.sketchbook.R;

/** View binding of res/layout/fragment_image_import.xml (the class the build tools generate for it). */
public final class FragmentImageImportBinding {
    public final LinearLayout root;
    public final OptionView filesItem;
    public final OptionView cameraItem;

    /**
     * The rows are found inside root; an id absent from the layout leaves its field null.
     */
    private FragmentImageImportBinding(LinearLayout root) {
        this.root = root;
        this.filesItem = root.findViewById(R.id.filesItem);
        this.cameraItem = root.findViewById(R.id.cameraItem);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is passed, so root is returned unattached for the caller to place.
     */
    public static FragmentImageImportBinding inflate(LayoutInflater inflater) {
        return new FragmentImageImportBinding((LinearLayout) inflater.inflate(R.layout.fragment_image_import, null, false));
    }
}
