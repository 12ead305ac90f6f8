/*
 * Inflates the brush icon picker layout, whose top view is itself a RecyclerView, and keeps it as
 * root.
 */
package com.dalnono.sketchbook.databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnono.sketchbook.R;

/** View binding of res/layout/dialog_brush_icon_picker.xml. */
public final class DialogBrushIconPickerBinding {
    public final RecyclerView root;

    private DialogBrushIconPickerBinding(RecyclerView root) {
        this.root = root;
    }

    public RecyclerView getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's layout_ attributes from XML are not turned into layout
     * params, so whoever adds root supplies them.
     */
    public static DialogBrushIconPickerBinding inflate(LayoutInflater inflater) {
        return new DialogBrushIconPickerBinding((RecyclerView) inflater.inflate(R.layout.dialog_brush_icon_picker, null, false));
    }
}
