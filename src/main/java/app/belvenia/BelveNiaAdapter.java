/*
 * Fills a recycler list with BasicBrush items shown as brush icon rows. onCreateViewHolder
 * inflates item_brush_icon and wires the tap and select callbacks from the ViewDependencies
 * providers. onBindViewHolder decides for each row whether it is selected and whether it is
 * locked. Selection depends on filterMode: in brush mode the row matching selectedId is selected,
 * and in fill mode the row whose id is FillTool is. setSelectedId refreshes only the rows of the
 * old and new selection instead of the whole list.
 */
package app.belvenia;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.brush.cache.SkiaCacheLambda;
import app.drawing.parse.DefaultExtensionConfig;
import app.function.UnaryFunction;
import brushfilter.BrushFilterMode;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.views.DrawingToolView;
import com.dalnono.sketchbook.R;

import viewfactory.ViewDependencies;

import java.util.ArrayList;
import java.util.Iterator;

import runtimechecks.NullChecks;
import bindings.ItemBrushIconBinding;
import recycler.AdapterBase;
import recycler.ViewHolderBase;

public final class BelveNiaAdapter extends AdapterBase {

    /**
     * Supplies the inflater and the two callbacks handed to every new holder.
     */
    public final ViewDependencies factory;
    /**
     * Called for each brush during binding. A true result shows the secondary icon and dims the
     * tool view.
     */
    public final SkiaCacheLambda isVisible;
    public ArrayList brushes;
    public String selectedId;
    /**
     * Must hold one of the two DefaultExtensionConfig values before any row is bound; any other
     * value makes binding throw.
     */
    public BrushFilterMode filterMode;

    public BelveNiaAdapter(ViewDependencies factory, ArrayList brushes,SkiaCacheLambda isVisible) {
        this.factory = factory;
        this.isVisible = isVisible;
        this.brushes = brushes;
    }

    @Override
    public final int getItemCount() {
        return this.brushes.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        BrushViewHolder viewHolder = (BrushViewHolder) holder;
        BasicBrush basicBrush = (BasicBrush) this.brushes.get(position);
        BrushFilterMode mode = this.filterMode;
        boolean selected;
        if (NullChecks.areEqual(mode, DefaultExtensionConfig.brushExtensionClass)) {
            selected = NullChecks.areEqual(basicBrush.getId(), this.selectedId);
        } else if (NullChecks.areEqual(mode, DefaultExtensionConfig.fillExtensionClass)) {
            selected = NullChecks.areEqual(basicBrush.getId(), "FillTool");
        } else {
            throw sneakyThrow(new Exception());
        }
        // The result is unboxed directly, so the callback must return a non-null Boolean.
        boolean locked = (Boolean) this.isVisible.invoke(basicBrush);
        NullChecks.checkNotNullParameter(basicBrush, "brush");
        ItemBrushIconBinding binding = viewHolder.binding;
        ((ImageView) binding.secondaryView).setVisibility(locked ? 0 : 8);
        DrawingToolView toolView = (DrawingToolView) binding.primaryView;
        toolView.setIconResource(basicBrush.getIcon().getResId());
        toolView.setAlpha(locked ? 0.48f : 1.0f);
        // The listener captures the selected state at bind time, so a later selection change takes
        // effect only after the row is rebound.
        toolView.setOnClickListener(new BrushClickListener(selected, viewHolder, basicBrush));
        toolView.setSelectedTool(selected);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDependencies viewDependencies = this.factory;
        LayoutInflater layoutInflater = (LayoutInflater) viewDependencies.inflater;
        // The tap and select callbacks come from the factory's first and second providers, and
        // every holder gets the same pair.
        return new BrushViewHolder(ItemBrushIconBinding.bind(layoutInflater.inflate(R.layout.item_brush_icon, parent, false)), (BrushTapAction) viewDependencies.firstProvider, (UnaryFunction) viewDependencies.secondProvider);
    }

    /**
     * Does nothing when the id is unchanged. Otherwise it finds the old id's position, stores the
     * new id, finds its position, and notifies each position that was found. For example, moving
     * the selection from the brush at 2 to the one at 5 notifies 2 and then 5; an id absent from
     * the list yields -1 and is skipped.
     */
    public final void setSelectedId(String str) {
        if (!NullChecks.areEqual(this.selectedId, str)) {
            Iterator it = this.brushes.iterator();
            int i = 0;
            int i2 = 0;
            while (true) {
                if (it.hasNext()) {
                    if (NullChecks.areEqual(((BasicBrush) it.next()).getId(), this.selectedId)) {
                        break;
                    } else {
                        i2++;
                    }
                } else {
                    i2 = -1;
                    break;
                }
            }
            this.selectedId = str;
            Iterator it2 = this.brushes.iterator();
            int i3 = 0;
            while (true) {
                if (it2.hasNext()) {
                    if (NullChecks.areEqual(((BasicBrush) it2.next()).getId(), this.selectedId)) {
                        i = i3;
                        break;
                    }
                    i3++;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i2 >= 0) {
                notifyItemChanged(i2);
            }
            if (i >= 0) {
                notifyItemChanged(i);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape as if it were unchecked; callers
        // write throw in front of the call only so the compiler accepts the branch as ending.
        throw (T) thrown;
    }
}
