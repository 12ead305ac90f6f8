/*
 * Inflates the fill tool node options layout and exposes its edit-colour and delete-node rows. It
 * has no getRoot, so callers use the root field.
 */
package com.dalnono.sketchbook.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.sketchbook.R;

/** View binding of res/layout/fragment_fill_tool_node.xml (the class the build tools generate for it). */
public final class FragmentFillToolNodeBinding {
    public final LinearLayout root;
    public final OptionView editColorView;
    public final OptionView deleteNodeView;

    /**
     * Both rows are looked up inside root; a missing id gives a null field.
     */
    private FragmentFillToolNodeBinding(LinearLayout root) {
        this.root = root;
        this.editColorView = root.findViewById(R.id.editColorView);
        this.deleteNodeView = root.findViewById(R.id.deleteNodeView);
    }

    /**
     * Inflated without a parent, so root starts detached.
     */
    public static FragmentFillToolNodeBinding inflate(LayoutInflater inflater) {
        return new FragmentFillToolNodeBinding((LinearLayout) inflater.inflate(R.layout.fragment_fill_tool_node, null, false));
    }
}
