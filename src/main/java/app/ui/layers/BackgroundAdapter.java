package app.ui.layers;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import w2.H_2;
import w2.f0_2;

import app.util.InputConnectionHolder;
import com.bumptech.glide.d_2;
import com.dalnono.sketchbook.R;
import drawing.DrawingBackground;
import kotlin.jvm.internal.Intrinsics;

/**
 * The background row of the layers panel: kind 1 of the merged app.brushes.BrushIconAdapter (its
 * kind 0, the brush icons, needs brush classes that are not in the build). One row: the background
 * colour and its visibility icon.
 */
public final class BackgroundAdapter extends H_2 {
    /** The background shown (LayerObserver kind 1 sets it before the row is bound). */
    public Object items;
    public final BackgroundActionFactory source;

    public BackgroundAdapter(BackgroundActionFactory backgroundActionFactory) {
        super();
        this.source = backgroundActionFactory;
    }

    @Override
    public final int c() {
        // One row, even while items is still unset.
        return 1;
    }

    @Override
    public final void k(f0_2 viewHolder, int i) {
        ActionRowHolder actionRowHolder = (ActionRowHolder) viewHolder;
        DrawingBackground background = (DrawingBackground) this.items;
        // Binding the row while items is unset throws here.
        Intrinsics.checkNotNull(background);
        ImageView imageView = (ImageView) actionRowHolder.binding.third;
        View view = (View) actionRowHolder.binding.second;
        imageView.setImageResource(background.visible ? R.drawable.ic_visibility_24px : R.drawable.ic_visibility_off_24px);
        view.setBackground(new ColorDrawable(background.color));
    }

    @Override
    public final f0_2 l(ViewGroup viewGroup, int i) {
        BackgroundActionFactory backgroundActionFactory = this.source;
        View inflate = backgroundActionFactory.inflater.inflate(R.layout.item_background, viewGroup, false);
        // i2 is moved to each ID just before its lookup, so the exception below names the first
        // required view that came back null.
        int i2 = R.id.backgroundColorView;
        View findDescendantView = d_2.M(inflate, R.id.backgroundColorView);
        if (findDescendantView != null) {
            i2 = R.id.layerThumbnailContainer;
            // The thumbnail container is required, but it is not kept in the binding.
            if (((FrameLayout) d_2.M(inflate, R.id.layerThumbnailContainer)) != null) {
                i2 = R.id.visibilityIcon;
                ImageView imageView = (ImageView) d_2.M(inflate, R.id.visibilityIcon);
                if (imageView != null) {
                    return new ActionRowHolder(new InputConnectionHolder((LinearLayout) inflate, findDescendantView, imageView, 9), backgroundActionFactory.firstAction, backgroundActionFactory.secondAction);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
