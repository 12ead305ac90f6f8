/*
 * Each row binds one BrushItem of melveTia and combines several sources. selectedBrush sets the
 * row tint and isVisibleCallback drives the lock icon and dimming. The cached preview file decides
 * between image and progress spinner, and the shared favourites state sets the star. Holders
 * receive the request-manager provider and the selection callback from host when they are created.
 * BrushPreviewClickListener passes on row taps with the set name and brush, and
 * FavoriteClickListener adds or removes a favourite.
 */
package app.brushes;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.brush2.BrushImageCache;
import app.brushes2.BrushItem;
import app.brushes2.MelveTiaItem;
import app.delegates.DispatchFunction2;
import app.render.ActionWrapper;
import app.shared.ObjectHolder;
import app.support.ItemBrushPreviewBinding;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.views.BrushPreviewImageView;
import com.dalnono.sketchbook.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the brushes of one set with a preview, name, lock and favorite star. It shows no rows
 * until melveTia is set.
 */
public final class BrushPreviewAdapter extends RecyclerView.Adapter {
    /**
     * The set whose items are the rows; its name is passed along with every brush selection.
     */
    public MelveTiaItem melveTia;
    public final ObjectHolder host;
    /**
     * Given a BrushItem, returns a Boolean; true shows the lock icon and dims the preview.
     */
    public final Function1 isVisibleCallback;
    /**
     * Compared by equals against each item, so the highlighted row is whichever item equals it.
     */
    public BrushItem selectedBrush;

    public BrushPreviewAdapter(ObjectHolder objectHolder, Function1 clickAction) {
        this.host = objectHolder;
        this.isVisibleCallback = clickAction;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        MelveTiaItem melveTiaItem = this.melveTia;
        if (melveTiaItem != null) {
            return melveTiaItem.items.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BrushPreviewHolder brushPreviewHolder = (BrushPreviewHolder) viewHolder;
        MelveTiaItem melveTiaItem = this.melveTia;
        // melveTia must be non-null when a row binds; a null set throws here.
        Intrinsics.checkNotNull(melveTiaItem);
        BrushItem brushItem2 = (BrushItem) melveTiaItem.items.get(i);
        MelveTiaItem melveTiaItem2 = this.melveTia;
        Intrinsics.checkNotNull(melveTiaItem2);
        String str = melveTiaItem2.name;
        BrushItem brushItem3 = this.selectedBrush;
        boolean areEqual = Intrinsics.areEqual(brushItem3, brushItem2);
        boolean booleanValue = ((Boolean) this.isVisibleCallback.invoke(brushItem2)).booleanValue();
        // Whether a preview shows is decided by whether this cached file exists on disk at bind
        // time.
        File brushFile = BrushImageCache.getBrushFile(brushItem2.brushId, false);
        boolean exists = brushFile.exists();
        ItemBrushPreviewBinding itemBrushPreviewBinding = brushPreviewHolder.binding;
        BrushPreviewImageView brushPreview = (BrushPreviewImageView) itemBrushPreviewBinding.brushPreview;
        View root = (ConstraintLayout) itemBrushPreviewBinding.root;
        // If the file exists, the preview is VISIBLE and the progress layout GONE. If not, the
        // preview is INVISIBLE, so it still takes its space, and the progress layout is VISIBLE.
        brushPreview.setVisibility(exists ? 0 : 4);
        ((FrameLayout) itemBrushPreviewBinding.progress).setVisibility(exists ? 8 : 0);
        ((TextView) itemBrushPreviewBinding.brushName).setText(brushItem2.brushName);
        // The listener captures the set name read at bind time together with this row's brush.
        root.setOnClickListener(new BrushPreviewClickListener(brushPreviewHolder, str, brushItem2));
        ((ImageView) itemBrushPreviewBinding.lockView).setVisibility(booleanValue ? 0 : 8);
        // Locked rows drop to 0.48 alpha, while unlocked rows stay at 1.0.
        brushPreview.setAlpha(booleanValue ? 0.48f : 1.0f);
        root.setBackgroundTintList(areEqual ? brushPreviewHolder.selectedTint : brushPreviewHolder.unselectedTint);
        // The image is requested only when the file exists; otherwise the row keeps showing
        // progress until it is rebound.
        if (brushFile.exists()) {
            final RequestManager requestManager = (RequestManager) brushPreviewHolder.requestManagerProvider.invoke();
            requestManager.asDrawable().load(brushFile).fitCenter().into(brushPreview);
        }
        ImageView favoriteStar = (ImageView) itemBrushPreviewBinding.favoriteStar;
        // A null favourites value counts as an empty list.
        List list = (List) FavoriteBrushes.favoritesState().getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        boolean z = false;
        // The star is filled when any favourite BasicBrush id equals this brush id; the search
        // stops at the first match.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((BasicBrush) it.next()).getId(), brushItem2.brushId)) {
                    z = true;
                    break;
                }
            }
        }
        favoriteStar.setImageResource(z ? R.drawable.ic_filled_star_24px : R.drawable.ic_empty_star_24px);
        favoriteStar.setImageTintList(z ? (ColorStateList) brushPreviewHolder.favoriteTint.getValue() : (ColorStateList) brushPreviewHolder.unfavoriteTint.getValue());
        // The listener captures whether the brush was a favourite at bind time, which later
        // decides whether a tap removes or adds it.
        favoriteStar.setOnClickListener(new FavoriteClickListener(z, brushItem2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ObjectHolder objectHolder = this.host;
        // Calling getClass on a null host throws NullPointerException before inflation.
        objectHolder.getClass();
        View inflate = ((LayoutInflater) objectHolder.primary).inflate(R.layout.item_brush_preview, viewGroup, false);
        // i2 follows each required id in turn, so the exception names the first one that is
        // missing; all five views must be present.
        int i2 = R.id.brushNameView;
        TextView textView = (TextView) d_2.M(inflate, R.id.brushNameView);
        if (textView != null) {
            i2 = R.id.brushPreviewView;
            BrushPreviewImageView brushPreviewImageView = (BrushPreviewImageView) d_2.M(inflate, R.id.brushPreviewView);
            if (brushPreviewImageView != null) {
                i2 = R.id.favoriteStarView;
                ImageView imageView = (ImageView) d_2.M(inflate, R.id.favoriteStarView);
                if (imageView != null) {
                    i2 = R.id.lockView;
                    ImageView imageView2 = (ImageView) d_2.M(inflate, R.id.lockView);
                    if (imageView2 != null) {
                        i2 = R.id.progressIndicatorLayout;
                        FrameLayout frameLayout = (FrameLayout) d_2.M(inflate, R.id.progressIndicatorLayout);
                        if (frameLayout != null) {
                            // host.secondary must be the ActionWrapper that supplies the request
                            // manager, and host.tertiary the two-argument selection callback.
                            return new BrushPreviewHolder(new ItemBrushPreviewBinding((ConstraintLayout) inflate, textView, brushPreviewImageView, imageView, imageView2, frameLayout), (ActionWrapper) objectHolder.secondary, (DispatchFunction2) objectHolder.tertiary);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final void setSelectedBrush(BrushItem brushItem) {
        Integer num;
        // Selecting the brush that is already selected does nothing.
        if (!Intrinsics.areEqual(this.selectedBrush, brushItem)) {
            MelveTiaItem melveTiaItem = this.melveTia;
            Integer num2 = null;
            if (melveTiaItem != null) {
                // indexOf returns -1 for a brush not in the set, and a null melveTia leaves both
                // positions null; in either case no refresh is sent for that side.
                num = Integer.valueOf(melveTiaItem.items.indexOf(this.selectedBrush));
            } else {
                num = null;
            }
            MelveTiaItem melveTiaItem2 = this.melveTia;
            if (melveTiaItem2 != null) {
                num2 = Integer.valueOf(melveTiaItem2.items.indexOf(brushItem));
            }
            // The new selection is stored even when no set is loaded and is used once rows bind.
            // For example, with items [X, Y, Z], switching from X to Z notifies positions 0 and 2.
            this.selectedBrush = brushItem;
            if (num != null && num.intValue() >= 0) {
                notifyItemChanged(num.intValue());
            }
            if (num2 != null && num2.intValue() >= 0) {
                notifyItemChanged(num2.intValue());
            }
        }
    }
}
