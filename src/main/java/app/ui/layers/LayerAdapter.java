/*
 * Adapter that shows the layer rows from an in-memory list of SelectionItem. c reports the list
 * size. l inflates item_layer, finds its five views and wraps them in a LayerViewHolder whose
 * actions come from the TaggedHolder passed to the constructor. k fills a row from its layer:
 * thumbnail, visibility icon, clip icon, highlight and three click listeners. The list itself is
 * refilled by LayerObserver kind 0 and reordered in place by LayerTouchCallback.onMove.
 */
package app.ui.layers;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnono.sketchbook.R;

import java.util.ArrayList;

import w2.H_2;
import w2.f0_2;

import app.editor.actions.EnvironmentAction;
import app.support.TaggedHolder;
import layer.SelectionItem;

/**
 * RecyclerView adapter for displaying drawing layers. Manages the layer list.
 */
public final class LayerAdapter extends H_2 {

    /**
     * When this is null, no row is highlighted. k compares it with each bound position.
     */
    public Integer selectedIndex;
    public final TaggedHolder binding;
    /**
     * Holds SelectionItem entries. An index here is a position within this adapter, not within the
     * combined list that also holds the background row.
     */
    public final ArrayList layers;

    public LayerAdapter(TaggedHolder binding) {
        this.binding = binding;

        layers = new ArrayList<>();
    }

    @Override
    public final int c() {
        return layers.size();
    }

    @Override
    public final void k(f0_2 holder, int viewPosition) {
        LayerViewHolder layerHolder = (LayerViewHolder) holder;
        SelectionItem layer = (SelectionItem) layers.get(viewPosition);
        // The null check comes first, so a null selectedIndex gives false instead of failing when
        // it is unboxed.
        boolean isSelected = selectedIndex != null && viewPosition == selectedIndex;

        Intrinsics.checkNotNullParameter(layer, "layer");
        // Slot order, as assembled in l: first is the root, second the clip icon, third the
        // thumbnail, fourth the options icon and fifth the visibility icon.
        TaggedHolder binding = layerHolder.binding;
        ImageView ivLayerThumbnail = (ImageView) binding.third;
        android.view.ViewGroup root = (LinearLayout) binding.first;

        ivLayerThumbnail.setImageBitmap(layer.thumbnail);
        ivLayerThumbnail.invalidate();

        ((ImageView) binding.fifth).setImageResource(
                layer.visible ? R.drawable.ic_visibility_24px : R.drawable.ic_visibility_off_24px
        );

        ((ImageView) binding.fifth).setOnClickListener(
                new LayerItemClickListener(layerHolder, layer, 0)
        );
        ((ImageView) binding.fourth).setOnClickListener(
                new LayerItemClickListener(layerHolder, layer, 1)
        );
        // Listeners are rebuilt on every bind, so a recycled row always passes the layer now bound
        // at its position, never the one it showed before.
        root.setOnClickListener(
                new LayerItemClickListener(layerHolder, layer, 2)
        );
        root.setBackground(isSelected ? layerHolder.highlightDrawable : null);
        // Despite the float, these are View visibility constants: 0 is VISIBLE and 8 is GONE. The
        // clip icon therefore shows only for clipped layers.
        float clipAlpha = layer.clipped ? 0 : 8;
        ((ImageView) binding.second).setVisibility((int) clipAlpha);

    }

    @Override
    public final f0_2 l(
            ViewGroup parent,
            int viewType
    ) {
        TaggedHolder hold = binding;
        hold.getClass();

        // The view is inflated with attachToRoot false; the RecyclerView attaches it later.
        View itemView = ((LayoutInflater) hold.first).inflate(R.layout.item_layer, parent,
                false);
        // viewId always holds the id being looked up. If a lookup returns null, the exception
        // below names that view. For example, if moreOptionsIcon is missing, the message carries
        // R.id.moreOptionsIcon.
        int viewId = R.id.clipIcon;
        ImageView clipIcon = (ImageView) com.bumptech.glide.d_2.M(itemView, R.id.clipIcon);
        if (clipIcon != null) {
            viewId = R.id.layerThumbnailContainer;
            ConstraintLayout layerThumbnailContainer = (ConstraintLayout) com.bumptech.glide.d_2
                    .M(itemView, R.id.layerThumbnailContainer);
            if (layerThumbnailContainer != null) {
                viewId = R.id.layerThumbnailView;
                ImageView layerThumbnailView = (ImageView) com.bumptech.glide.d_2.M(itemView, R.id.layerThumbnailView);
                if (layerThumbnailView != null) {
                    viewId = R.id.moreOptionsIcon;
                    ImageView moreOptionsIcon = (ImageView) com.bumptech.glide.d_2
                            .M(itemView, R.id.moreOptionsIcon);
                    if (moreOptionsIcon != null) {
                        viewId = R.id.visibilityIcon;
                        ImageView visibilityIcon = (ImageView) com.bumptech.glide.d_2
                                .M(itemView, R.id.visibilityIcon);
                        if (visibilityIcon != null) {
                            // The holder gets actions in the slot order that LayerListFragmentBase
                            // filled: second is the row click, third visibility, fourth options
                            // and fifth the long press.
                            return new LayerViewHolder(new TaggedHolder((LinearLayout) itemView,
                                    clipIcon, layerThumbnailView, moreOptionsIcon, visibilityIcon, 7),
                                    (LayerActionLambda) hold.second, (LayerActionLambda)
                                    hold.third, (LayerActionLambda) hold.fourth, 
                                    (EnvironmentAction) hold.fifth);
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null.
        String missingId = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
