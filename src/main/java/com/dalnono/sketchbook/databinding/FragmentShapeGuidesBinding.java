/*
 * Inflates the shape guides menu and exposes its three rows, line, oval and curve, as typed fields
 * looked up once in the constructor.
 */
package com.dalnono.sketchbook.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.sketchbook.R;

/** View binding of res/layout/fragment_shape_guides.xml (the class the build tools generate for it). */
public final class FragmentShapeGuidesBinding {
    public final LinearLayout root;
    public final OptionView lineItem;
    public final OptionView ovalItem;
    public final OptionView curveItem;

    /**
     * Each row is searched for inside root only; a missing id yields a null field.
     */
    private FragmentShapeGuidesBinding(LinearLayout root) {
        this.root = root;
        this.lineItem = root.findViewById(R.id.lineItem);
        this.ovalItem = root.findViewById(R.id.ovalItem);
        this.curveItem = root.findViewById(R.id.curveItem);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with a null parent; the caller attaches root wherever it is shown.
     */
    public static FragmentShapeGuidesBinding inflate(LayoutInflater inflater) {
        return new FragmentShapeGuidesBinding((LinearLayout) inflater.inflate(R.layout.fragment_shape_guides, null, false));
    }
}
