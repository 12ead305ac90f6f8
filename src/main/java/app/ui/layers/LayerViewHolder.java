package app.ui.layers;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import w2.f0_2;

/**
 * ViewHolder for layer items in the adapter
 */
public final class LayerViewHolder extends f0_2 {

    public final ItemLayerBinding binding;
    public final LayerActionLambda onThumbnailClick;
    public final LayerActionLambda onVisibilityClick;
    public final LayerActionLambda onOptionsClick;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final ColorDrawable highlightDrawable;

    public LayerViewHolder(
             ItemLayerBinding binding,
             LayerActionLambda onThumbnailClick,
             LayerActionLambda onVisibilityClick,
             LayerActionLambda onOptionsClick,
             kotlin.jvm.functions.Function1 onLongPress
    ) {
        // The row root is the view given to super, and it also receives the long-click listener.
        super(binding.root);

        this.binding = binding;
        this.onThumbnailClick = onThumbnailClick;
        this.onVisibilityClick = onVisibilityClick;
        this.onOptionsClick = onOptionsClick;
        this.onLongPress = onLongPress;

        View root = binding.root;
        Resources.Theme theme = root.getContext().getTheme();
        U9.k.d(theme);
        Integer colorOnBackground = J1_2.e0(theme, R.attr.colorOnBackground);
        U9.k.d(colorOnBackground);
        // Translucent tint of colorOnBackground marks the selected row.
        int highlightColor = (colorOnBackground.intValue() & 0xFFFFFF) | 0x1E000000;
        // RGB is kept and alpha is set to 0x1E (30 of 255, about 12%). Black 0xFF000000 becomes
        // 0x1E000000.
        this.highlightDrawable = new ColorDrawable(highlightColor);

        // Only the long press is wired here, because it needs the holder alone. Clicks carry a
        // layer, so LayerAdapter sets them on every bind.
        root.setOnLongClickListener(new LayerLongClickListener(this));

    }


}
