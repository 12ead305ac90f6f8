/*
 * Lists the brush sets as name chips and highlights the one whose name equals selectedSetName. The
 * selection starts at the first set, or null for an empty list, and rows are compared by name
 * only. Creating a holder takes the inflater and the set action from host. Each bind attaches a
 * ClickListener carrying the holder and the set.
 */
package app.brushes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.brushes2.MelveTiaItem;
import app.dispatch.DispatchHolder;
import app.moreoptions.ClickListener;
import app.util.ViewSlots;

import com.bumptech.glide.d_2;
import com.dalnono.sketchbook.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MelveTiaAdapter extends RecyclerView.Adapter {
    public final DispatchHolder host;
    /**
     * Reassigning this field repaints nothing by itself; rows pick up the change only when
     * rebound. Two sets sharing a name would both appear selected.
     */
    public String selectedSetName;
    public ArrayList sets;

    public MelveTiaAdapter(DispatchHolder dispatchHolder, ArrayList arrayList) {
        this.host = dispatchHolder;
        this.sets = arrayList;
        MelveTiaItem melveTiaItem = (MelveTiaItem) CollectionsKt.firstOrNull((List) arrayList);
        this.selectedSetName = melveTiaItem != null ? melveTiaItem.name : null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.sets.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MelveTiaHolder melveTiaHolder = (MelveTiaHolder) viewHolder;
        MelveTiaItem melveTiaItem = (MelveTiaItem) this.sets.get(i);
        boolean areEqual = Intrinsics.areEqual(melveTiaItem.name, this.selectedSetName);
        // binding.secondary is the set-name TextView, and the tint is applied to its background.
        TextView textView = (TextView) melveTiaHolder.binding.secondary;
        textView.setText(melveTiaItem.name);
        textView.setBackgroundTintList(areEqual ? melveTiaHolder.selectedTint : melveTiaHolder.unselectedTint);
        textView.setOnClickListener(new ClickListener(2, melveTiaHolder, melveTiaItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DispatchHolder dispatchHolder = this.host;
        // Calling getClass on a null host throws NullPointerException before inflation.
        dispatchHolder.getClass();
        View inflate = ((LayoutInflater) dispatchHolder.primary).inflate(R.layout.item_brush_set, viewGroup, false);
        TextView textView = (TextView) d_2.M(inflate, R.id.setNameView);
        if (textView != null) {
            // ViewSlots holds the FrameLayout root as primary and the name view as secondary;
            // host.secondary must be a BrushPanelAction.
            return new MelveTiaHolder(new ViewSlots(3, (FrameLayout) inflate, textView), (BrushPanelAction) dispatchHolder.secondary);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.setNameView)));
    }
}
