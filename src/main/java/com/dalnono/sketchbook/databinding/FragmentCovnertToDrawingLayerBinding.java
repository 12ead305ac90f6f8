/*
 * Inflates the convert-to-drawing-layer layout and exposes its title and body texts and its
 * convert and cancel buttons as fields. It has no getRoot, so callers read the public root field.
 */
package com.dalnono.sketchbook.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnono.sketchbook.R;

/** View binding of res/layout/fragment_covnert_to_drawing_layer.xml (the class the build tools generate for it). */
public final class FragmentCovnertToDrawingLayerBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView bodyView;
    public final Button convertButton;
    public final Button cancelButton;

    /**
     * The four lookups search only inside root; an id the layout lacks yields a null field rather
     * than an error here.
     */
    private FragmentCovnertToDrawingLayerBinding(LinearLayout root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.titleView);
        this.bodyView = root.findViewById(R.id.bodyView);
        this.convertButton = root.findViewById(R.id.convertButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
    }

    /**
     * With no parent, nothing is attached; the caller adds root itself.
     */
    public static FragmentCovnertToDrawingLayerBinding inflate(LayoutInflater inflater) {
        return new FragmentCovnertToDrawingLayerBinding((LinearLayout) inflater.inflate(R.layout.fragment_covnert_to_drawing_layer, null, false));
    }
}
