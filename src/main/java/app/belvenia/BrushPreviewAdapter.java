/*
 * Shows the brushes of one BrushGroup as preview rows, with an item count of zero until brushGroup
 * is set. Binding checks for a cached preview file. If the file exists, the image is loaded
 * through a Glide request built here; otherwise a progress indicator takes the image's place. Each
 * row also reflects selection, lock state and favorite status, and clicks go back through
 * listeners that call the view holder. setSelectedBrush notifies only the rows of the old and new
 * selection.
 */
package app.belvenia;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.brush.cache.SkiaCacheLambda;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.views.BrushPreviewImageView;
import com.dalnono.sketchbook.R;

import viewfactory.ViewDependencies;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import previewbinding.BrushPreviewBinding;
import basics.LazyValue;
import brushfiles.BrushPreviewFiles;
import brushsets.MelveTiaSource;
import runtimechecks.NullChecks;
import listutil.EmptyListHolder;
import app.util.AppUtils;
import brushsetmodel.BrushEntry;
import brushsetmodel.BrushGroup;
import imageoptions.LoadOptions;
import imagetarget.ImageViewLoadTarget;
import imagetransform.CenterCropTransform;
import imagetransform.CenterInsideTransform;
import imagetransform.FitCenterTransform;
import imagetransform.ScaleStrategy;
import imageutil.ImageThreads;
import recycler.AdapterBase;
import recycler.ViewHolderBase;

public final class BrushPreviewAdapter extends AdapterBase {

    public final ViewDependencies factory;
    /**
     * Called for each entry during binding; true shows the lock icon and dims the preview.
     */
    public final SkiaCacheLambda isLocked;
    /**
     * Compared with each entry by equality, so a selected brush that is not in the current group
     * matches no row.
     */
    public BrushEntry selectedBrush;
    public BrushGroup brushGroup;

    public BrushPreviewAdapter(ViewDependencies factory, SkiaCacheLambda isLocked) {
        this.factory = factory;
        this.isLocked = isLocked;
    }

    @Override
    public final int getItemCount() {
        BrushGroup group = this.brushGroup;
        // A null group counts as an empty list.
        return group != null ? group.brushes.size() : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        BrushPreviewViewHolder viewHolder = (BrushPreviewViewHolder) holder;
        BrushGroup group = this.brushGroup;
        // Binding requires brushGroup to be set; a null group throws here.
        NullChecks.checkNotNull(group);
        BrushEntry entry = (BrushEntry) group.brushes.get(position);
        BrushGroup group2 = this.brushGroup;
        NullChecks.checkNotNull(group2);
        String setName = group2.name;
        boolean selected = NullChecks.areEqual(this.selectedBrush, entry);
        boolean locked = ((Boolean) this.isLocked.invoke(entry)).booleanValue();
        NullChecks.checkNotNullParameter(setName, "setName");
        NullChecks.checkNotNullParameter(entry, "brush");
        LazyValue previewsDir = BrushPreviewFiles.previewsDir;
        String brushId = entry.id;
        boolean favorite = false;
        // The preview path is derived from the brush id alone, with false as the second argument.
        File previewFile = BrushPreviewFiles.previewFile(brushId, false);
        boolean exists = previewFile.exists();
        BrushPreviewBinding binding = viewHolder.binding;
        BrushPreviewImageView previewView = (BrushPreviewImageView) binding.brushPreviewView;
        View root = (ConstraintLayout) binding.root;
        // 4 is View.INVISIBLE and 8 is View.GONE, so a missing preview keeps the image's space but
        // hides it and shows the progress layout instead.
        previewView.setVisibility(!exists ? 4 : 0);
        ((FrameLayout) binding.progressIndicatorLayout).setVisibility(!exists ? 0 : 8);
        ((TextView) binding.brushNameView).setText(entry.name);
        // The click passes the group's name and the entry to the holder.
        root.setOnClickListener(new BrushPreviewClickListener(viewHolder, setName, entry));
        ((ImageView) binding.lockView).setVisibility(locked ? 0 : 8);
        previewView.setAlpha(locked ? 0.48F : 1.0F);
        // The background tint switches between the holder's selected and default tints.
        root.setBackgroundTintList(selected ? viewHolder.selectedBackgroundTint : viewHolder.defaultBackgroundTint);
        // Checks the file again instead of reusing exists, so a preview written since the first
        // check is still loaded.
        if (previewFile.exists()) {
            RequestManager requestManager = (RequestManager) viewHolder.requestManagerProvider.invoke();
            // Builds a Drawable request for the preview file from the holder's RequestManager.
            LoadOptions loadOptions = new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b).x(previewFile);
            loadOptions.getClass();
            ScaleStrategy fitCenter = ScaleStrategy.FIT_CENTER;
            // Applies fit-center scaling as the base transformation.
            RequestBuilder requestBuilder = (RequestBuilder) loadOptions.scaleWith(fitCenter, new FitCenterTransform(), true);
            ImageThreads.assertMainThread();
            LoadOptions scaledOptions;
            // Adds a scale transformation matching the view's scale type unless one is already set.
            if (!LoadOptions.hasFlag(requestBuilder.flags, 2048) && previewView.getScaleType() != null) {
                switch (previewView.getScaleType()) {
                    case CENTER_CROP:
                        scaledOptions = requestBuilder.clone().transformWith(ScaleStrategy.CENTER_CROP, new CenterCropTransform());
                        break;
                    case CENTER_INSIDE:
                        scaledOptions = requestBuilder.clone().scaleWith(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform(), false);
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        scaledOptions = requestBuilder.clone().scaleWith(fitCenter, new FitCenterTransform(), false);
                        break;
                    case FIT_XY:
                        scaledOptions = requestBuilder.clone().scaleWith(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform(), false);
                        break;
                    default:
                        scaledOptions = requestBuilder;
                        break;
                }
            } else {
                scaledOptions = requestBuilder;
            }
            GlideContext glideContext = requestBuilder.s;
            Class transcodeClass = requestBuilder.r;
            glideContext.c.getClass();
            // Picks the load target from the request's transcode class: Bitmap uses variant 0, any
            // Drawable subtype uses variant 1, and any other class throws.
            ImageViewLoadTarget target;
            if (Bitmap.class.equals(transcodeClass)) {
                target = new ImageViewLoadTarget(previewView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new ImageViewLoadTarget(previewView, 1);
            }
            // Starts the load into the preview view with the scale options chosen above.
            requestBuilder.w(target, scaledOptions);
        }
        ImageView starView = (ImageView) binding.favoriteStarView;
        // A null favorites value is treated as an empty list, which leaves the star empty.
        List favorites = (List) FavoriteBrushes.getFavorites().getValue();
        if (favorites == null) {
            favorites = EmptyListHolder.INSTANCE;
        }
        // Marks the brush as a favorite when any favorite has the same id; the labeled block exits
        // early when the iterator runs out without a match.
        findFavorite: {
            if (!favorites.isEmpty()) {
                Iterator iterator = favorites.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break findFavorite;
                    }
                } while (!NullChecks.areEqual(((BasicBrush) iterator.next()).getId(), brushId));
                favorite = true;
            }
        }
        starView.setImageResource(favorite ? R.drawable.ic_filled_star_24px : R.drawable.ic_empty_star_24px);
        // Both tints are read from lazily held values on the holder.
        starView.setImageTintList(favorite ? (ColorStateList) viewHolder.filledStarTint.getValue() : (ColorStateList) viewHolder.emptyStarTint.getValue());
        // The listener captures the favorite state and the entry at bind time.
        starView.setOnClickListener(new FavoriteClickListener(favorite, entry));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDependencies viewDependencies = this.factory;
        viewDependencies.getClass();
        View view = ((LayoutInflater) viewDependencies.inflater).inflate(R.layout.item_brush_preview, parent, false);
        int missingId = R.id.brushNameView;
        TextView nameView = (TextView) AppUtils.findChildViewById(view, R.id.brushNameView);
        if (nameView != null) {
            missingId = R.id.brushPreviewView;
            BrushPreviewImageView previewView = (BrushPreviewImageView) AppUtils.findChildViewById(view, R.id.brushPreviewView);
            if (previewView != null) {
                missingId = R.id.favoriteStarView;
                ImageView starView = (ImageView) AppUtils.findChildViewById(view, R.id.favoriteStarView);
                if (starView != null) {
                    missingId = R.id.lockView;
                    ImageView lockView = (ImageView) AppUtils.findChildViewById(view, R.id.lockView);
                    if (lockView != null) {
                        missingId = R.id.progressIndicatorLayout;
                        FrameLayout progressLayout = (FrameLayout) AppUtils.findChildViewById(view, R.id.progressIndicatorLayout);
                        if (progressLayout != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            BrushPreviewBinding binding = new BrushPreviewBinding(rootLayout, nameView, previewView, starView, lockView, progressLayout);
                            // The factory's first provider must be an ActionInvoker and its second
                            // a MelveTiaSource; any other types fail these casts.
                            ActionInvoker requestProvider = (ActionInvoker) viewDependencies.firstProvider;
                            MelveTiaSource melveTiaSource = (MelveTiaSource) viewDependencies.secondProvider;
                            return new BrushPreviewViewHolder(binding, requestProvider, melveTiaSource);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Does nothing when the brush is unchanged. Otherwise it finds the old and new positions with
     * indexOf before replacing selectedBrush, then notifies each non-negative position. With no
     * group, both positions stay null and nothing is notified.
     */
    public final void setSelectedBrush(BrushEntry brush) {
        Integer num = null;
        if (!NullChecks.areEqual(this.selectedBrush, brush)) {
            BrushGroup group = this.brushGroup;
            Integer num2 = group != null ? group.brushes.indexOf(this.selectedBrush) : null;
            BrushGroup group2 = this.brushGroup;
            if (group2 != null) {
                num = group2.brushes.indexOf(brush);
            }
            this.selectedBrush = brush;
            if (num2 != null && num2.intValue() >= 0) {
                notifyItemChanged(num2.intValue());
            }
            if (num != null && num.intValue() >= 0) {
                notifyItemChanged(num.intValue());
            }
        }
    }
}
