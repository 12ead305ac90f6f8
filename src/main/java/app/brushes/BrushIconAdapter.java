/*
 * Serves two unrelated lists from one class, chosen by which constructor runs. The ViewSlots
 * constructor fixes kind 0 and builds the icon list; the BackgroundActionFactory constructor fixes
 * kind 1. Every override switches on kind, and source keeps the constructor argument that
 * onCreateViewHolder later reads for the inflater and callbacks. Icon rows get a DrawingToolView
 * icon and a click listener. The background row shows the background's colour and a visibility
 * icon taken from the DrawingBackground in items.
 */
package app.brushes;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.drawing.actions.ActionLambda;
import app.moreoptions.ClickListener;
import app.ui.layers.ActionRowHolder;
import app.ui.layers.BackgroundActionFactory;
import app.ui.layers.BackgroundActionLambda;
import app.util.InputConnectionHolder;
import app.util.ViewSlots;

import com.bumptech.glide.d_2;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;
import com.dalnono.lantalio.drawing.views.DrawingToolView;
import com.dalnono.sketchbook.R;
import drawing.DrawingBackground;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 lists the selectable brush icons, kind 1 shows a single background row.
public final class BrushIconAdapter extends RecyclerView.Adapter {
    /**
     * For kind 0 this is the ArrayList of icons built in the constructor. For kind 1 it must hold
     * a DrawingBackground before the row is bound.
     */
    public Object items;
    /**
     * Set once in a constructor to 0 or 1; the switches treat any value other than 0 like kind 1.
     */
    public final int kind;
    /**
     * Holds the ViewSlots (kind 0) or the BackgroundActionFactory (kind 1) passed to the
     * constructor, cast back according to kind.
     */
    public final Object source;

    public BrushIconAdapter(BackgroundActionFactory backgroundActionFactory) {
        super();
        this.kind = 1;
        this.source = backgroundActionFactory;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            // The background list always has exactly one row, whatever items holds.
            default:
                return 1;
        }
    }

    public BrushIconAdapter(ViewSlots viewSlots) {
        super();
        this.kind = 0;
        this.source = viewSlots;
        // The bucket icon is not offered as a brush icon
        ArrayList list = new ArrayList();
        // Keeps every BrushIcon entry in its declared order except Bucket.
        for (BrushIcon entry : BrushIcon.getEntries()) {
            if (entry != BrushIcon.Bucket) {
                list.add(entry);
            }
        }
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                BrushIconHolder brushIconHolder = (BrushIconHolder) viewHolder;
                BrushIcon brushIcon = (BrushIcon) ((ArrayList) this.items).get(i);
                ((ImageView) brushIconHolder.binding.second).setVisibility(8);
                DrawingToolView drawingToolView = (DrawingToolView) brushIconHolder.binding.first;
                drawingToolView.setIconResource(brushIcon.getResId());
                // Each bind builds a fresh listener carrying this holder and the icon at this
                // position.
                drawingToolView.setOnClickListener(new ClickListener(1, brushIconHolder, brushIcon));
                return;
            default:
                ActionRowHolder actionRowHolder = (ActionRowHolder) viewHolder;
                // A null items value fails at checkNotNull, and an items value that is not a
                // DrawingBackground fails at the cast.
                DrawingBackground layerVisibility = (DrawingBackground) this.items;
                Intrinsics.checkNotNull(layerVisibility);
                ImageView imageView = (ImageView) actionRowHolder.binding.third;
                boolean z = layerVisibility.visible;
                View view = (View) actionRowHolder.binding.second;
                // A visible background gets the open-eye drawable and a hidden one the crossed-out
                // drawable. The colour swatch is repainted with a new ColorDrawable on each bind.
                imageView.setImageResource(z ? R.drawable.ic_visibility_24px : R.drawable.ic_visibility_off_24px);
                view.setBackground(new ColorDrawable(layerVisibility.color));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                ViewSlots viewSlots = (ViewSlots) this.source;
                // Calling getClass on a null source throws NullPointerException here rather than
                // later.
                viewSlots.getClass();
                // source.primary must be a LayoutInflater. The row reuses the item_brush_icon
                // layout, and the ViewSlots secondary action is handed to the holder.
                InputConnectionHolder bind = InputConnectionHolder.bind(((LayoutInflater) viewSlots.primary).inflate(R.layout.item_brush_icon, viewGroup, false));
                return new BrushIconHolder(bind, (ActionLambda) viewSlots.secondary);
            default:
                BackgroundActionFactory backgroundActionFactory = (BackgroundActionFactory) this.source;
                backgroundActionFactory.getClass();
                View inflate = ((LayoutInflater) backgroundActionFactory.inflater).inflate(R.layout.item_background, viewGroup, false);
                // i2 is moved to each id just before that id's check, so the exception below names
                // the first required view that came back null.
                int i2 = R.id.backgroundColorView;
                View findDescendantView = d_2.M(inflate, R.id.backgroundColorView);
                if (findDescendantView != null) {
                    i2 = R.id.layerThumbnailContainer;
                    // The thumbnail container must exist, but it is not kept in the binding.
                    if (((FrameLayout) d_2.M(inflate, R.id.layerThumbnailContainer)) != null) {
                        i2 = R.id.visibilityIcon;
                        ImageView imageView = (ImageView) d_2.M(inflate, R.id.visibilityIcon);
                        if (imageView != null) {
                            // The row binding keeps the root, the colour view and the visibility
                            // icon; onBindViewHolder reads the last two as second and third.
                            return new ActionRowHolder(new InputConnectionHolder((LinearLayout) inflate, findDescendantView, imageView, 9), (BackgroundActionLambda) backgroundActionFactory.firstAction, (BackgroundActionLambda) backgroundActionFactory.secondAction);
                        }
                    }
                }
                // Reached when any of the three required views is missing from the inflated
                // layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
    }
}
