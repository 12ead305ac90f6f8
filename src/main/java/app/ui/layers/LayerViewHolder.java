/*
 * Holds one layer row's views and its four actions: row click, visibility, options and long press.
 * The constructor builds a translucent highlight from the theme's colorOnBackground, which
 * LayerAdapter.k applies as the background of the selected row. It also registers a long-click
 * listener on the row root that passes this holder to onLongPress.
 */
package app.ui.layers;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import app.editor.actions.EnvironmentAction;
import app.support.TaggedHolder;
import w2.f0_2;

/**
 * ViewHolder for layer items in the adapter
 */
public final class LayerViewHolder extends f0_2 {

    public final TaggedHolder binding;
    public final LayerActionLambda onThumbnailClick;
    public final LayerActionLambda onVisibilityClick;
    public final LayerActionLambda onOptionsClick;
    public final EnvironmentAction onLongPress;
    public final ColorDrawable highlightDrawable;

    public LayerViewHolder(
             TaggedHolder binding,
             LayerActionLambda onThumbnailClick,
             LayerActionLambda onVisibilityClick,
             LayerActionLambda onOptionsClick,
             EnvironmentAction onLongPress
    ) {
        super((LinearLayout) binding.first);

        this.binding = binding;
        this.onThumbnailClick = onThumbnailClick;
        this.onVisibilityClick = onVisibilityClick;
        this.onOptionsClick = onOptionsClick;
        this.onLongPress = onLongPress;

        View root = (LinearLayout) binding.first;
        Resources.Theme theme = root.getContext().getTheme();
        Intrinsics.checkNotNull(theme);
        // The theme must resolve colorOnBackground. A null result fails the check below, and the
        // constructor throws.
        Integer colorOnBackground = J1_2.e0(theme, R.attr.colorOnBackground);
        Intrinsics.checkNotNull(colorOnBackground);
        // Translucent tint of colorOnBackground marks the selected row.
        int highlightColor = (colorOnBackground.intValue() & 0xFFFFFF) | 0x1E000000;
        // For example, opaque black 0xFF000000 keeps its RGB 0x000000 and becomes 0x1E000000, an
        // alpha of 30 out of 255 (about 12%).
        this.highlightDrawable = new ColorDrawable(highlightColor);

        // A long click anywhere on the row root passes this holder to onLongPress and reports the
        // event as consumed.
        root.setOnLongClickListener(new LayerLongClickListener(this));

    }


}
