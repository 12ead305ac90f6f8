/*
 * Serves two unrelated lists, depending on which constructor built it; the choice is recorded in
 * mode. In mode 0, built from a StateDelegate, it lists every BrushIcon except Bucket as icon
 * rows. In mode 1, built from ViewDependencies, it shows a single background layer row whose state
 * is read from items, which must hold a LayerState before binding. getItemCount, onBindViewHolder
 * and onCreateViewHolder each switch on mode, so the holder and item types must match that mode.
 */
package app.belvenia;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.drawing.actions.ActionLambda;
import app.util.AppUtils;
import bindings.ItemBrushIconBinding;
import brushicon.IconClickListener;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;
import com.dalnono.lantalio.drawing.views.DrawingToolView;
import com.dalnono.sketchbook.R;

import viewfactory.ViewDependencies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import layers.LayerCallbacks;
import layers.LayerViewHolder;
import layermodel.LayerState;
import transport.backend.StateDelegate;
import recycler.AdapterBase;
import recycler.ViewHolderBase;
import runtimechecks.NullChecks;

public final class DrawingAdapter extends AdapterBase {
    /**
     * 0 for the brush icon list and any other value for the single layer row; fixed by the
     * constructor.
     */
    public final int mode;
    public final Object source;
    /**
     * Holds an ArrayList of BrushIcon in mode 0 and a LayerState in mode 1.
     */
    public Object items;

    public DrawingAdapter(ViewDependencies delegate) {
        mode = 1;
        this.source = delegate;
    }

    public DrawingAdapter(StateDelegate delegate) {
        mode = 0;
        this.source = delegate;
        // Filters in entry order, so the icon rows keep BrushIcon's order with Bucket left out.
        List brushIcons = BrushIcon.getEntries();
        Collection collection = new ArrayList();
        Iterator it = brushIcons.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((BrushIcon) element) != BrushIcon.Bucket) {
                collection.add(element);
            }
        }
        items = (ArrayList) collection;
    }

    @Override
    public final int getItemCount () {
        switch (mode) {
            case 0:
                return ((ArrayList) items).size();
            default:
                // Mode 1 always reports one row, even while items is still null.
                return 1;
        }
    }

    @Override
    public final void onBindViewHolder (ViewHolderBase holder, int position) {
        switch (mode) {
            case 0:
                BrushIconViewHolder brushIconViewHolder = (BrushIconViewHolder) holder;
                BrushIcon icon = (BrushIcon) ((ArrayList) items).get(position);
                NullChecks.checkNotNullParameter(icon, "icon");
                ItemBrushIconBinding binding = brushIconViewHolder.binding;
                ((ImageView) binding.secondaryView).setVisibility(8);
                DrawingToolView drawingToolView = (DrawingToolView) binding.primaryView;
                drawingToolView.setIconResource(icon.getResId());
                drawingToolView.setOnClickListener(new IconClickListener(1, brushIconViewHolder, icon));
                break;
            default:
                LayerViewHolder layerViewHolder = (LayerViewHolder) holder;
                LayerState layerState = (LayerState) items;
                // Binding the layer row throws if items was never set.
                NullChecks.checkNotNull(layerState);
                ItemBrushIconBinding binding2 = layerViewHolder.binding;
                ((ImageView) binding2.secondaryView).setImageResource(layerState.visible ? R.drawable.ic_visibility_24px : R.drawable.ic_visibility_off_24px);
                ((View) binding2.primaryView).setBackground(new ColorDrawable(layerState.backgroundColor));
                break;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder (ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                StateDelegate delegate = (StateDelegate) source;
                delegate.getClass();
                ItemBrushIconBinding itemBrushIconBinding = ItemBrushIconBinding.bind(((LayoutInflater) delegate.inflater).inflate(R.layout.item_brush_icon, parent, false));
                ActionLambda onAction = (ActionLambda) delegate.onAction;
                return new BrushIconViewHolder(itemBrushIconBinding, onAction);
            default:
                ViewDependencies viewDependencies = (ViewDependencies) source;
                viewDependencies.getClass();
                View inflate = ((LayoutInflater) viewDependencies.inflater).inflate(R.layout.item_background, parent, false);
                // i tracks the id being looked up, so the exception names the first missing child.
                int i = R.id.backgroundColorView;
                View findChildViewById = AppUtils.findChildViewById(inflate, R.id.backgroundColorView);
                if (findChildViewById != null) {
                    i = R.id.layerThumbnailContainer;
                    FrameLayout frameLayout = (FrameLayout) AppUtils.findChildViewById(inflate, R.id.layerThumbnailContainer);
                    if (frameLayout != null) {
                        i = R.id.visibilityIcon;
                        ImageView imageView = (ImageView) AppUtils.findChildViewById(inflate, R.id.visibilityIcon);
                        if (imageView != null) {
                            // The layer row reuses ItemBrushIconBinding, with the color view as
                            // the primary view and the visibility icon as the secondary view.
                            ItemBrushIconBinding itemBrushIconBinding2 = new ItemBrushIconBinding((LinearLayout) inflate, findChildViewById, imageView, 9);
                            // Both factory providers must be LayerCallbacks.
                            LayerCallbacks callbacks = (LayerCallbacks) viewDependencies.firstProvider;
                            LayerCallbacks callbacks2 = (LayerCallbacks) viewDependencies.secondProvider;
                            return new LayerViewHolder(itemBrushIconBinding2, callbacks, callbacks2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}
