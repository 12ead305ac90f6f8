/*
 * Handles drag reordering of layer rows. getMovementFlags lets only LayerViewHolder rows drag, and
 * onMove moves the entry inside LayerAdapter's list and notifies the move. onSelectedChanged
 * records the position where a drag starts. e restores the dragged view and reports the start and
 * final positions to onSwipeCallback. Swiping does nothing.
 */
package app.ui.layers;

import kotlin.jvm.internal.Intrinsics;
import I1.F_2;
import I1.N_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnono.sketchbook.R;

import java.util.WeakHashMap;

import app.delegates.DispatchFunction2;
import w2.f0_2;
import w2.r_2;

public final class LayerTouchCallback extends r_2 {

    public final DispatchFunction2 onSwipeCallback;
    /**
     * Starts at -1 and is set only when a drag begins.
     */
    public int selectedPosition;

    public LayerTouchCallback( DispatchFunction2 onSwipeCallback) {
        a = -1;
        b = 3;
        this.onSwipeCallback = onSwipeCallback;
        this.selectedPosition = -1;
    }

    // The members of ItemTouchHelper's callback that the library calls (the first commit keeps only
    // clearView): layer rows are dragged up and down (b), never swiped; a row follows the finger
    // among the layer rows, and the drag's start position is kept for clearView.
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Layer rows get the drag flags set in the constructor and no swipe flags. The background
        // row is not a LayerViewHolder, so it gets no movement at all.
        return makeMovementFlags(viewHolder instanceof LayerViewHolder ? b : 0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Refusing non-layer targets keeps a layer from being dropped onto the background row.
        if (!(target instanceof LayerViewHolder)) {
            return false;
        }
        LayerAdapter adapter = (LayerAdapter) viewHolder.getBindingAdapter();
        // These are positions within LayerAdapter, not within the combined list. For example,
        // dragging from 2 to 0 removes index 2 and inserts that entry at index 0, shifting the old
        // rows 0 and 1 down by one.
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        adapter.layers.add(to, adapter.layers.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && actionState == androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG) {
            // The position is taken when the drag starts, before any onMove changes it, and later
            // paired with the final position in e.
            selectedPosition = ((f0_2) viewHolder).c();
        }
    }

    // Resets the dragged row's elevation, translation and alpha, then reports both positions.
    public final void e(RecyclerView recyclerView, f0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.a;
        // A Float tag holds an elevation saved earlier; it is restored first, and the tag is then
        // cleared so a later drag starts fresh.
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Number) tag).floatValue();
            WeakHashMap weakHashMap = N_2.a;
            F_2.k(itemView, floatValue);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        itemView.setAlpha(1.0f);
        Integer selectedPosition = this.selectedPosition;
        Integer num = viewHolder.c();
        DispatchFunction2 dispatchFunction2 = this.onSwipeCallback;
        // Reports the start position recorded in onSelectedChanged and the holder's position after
        // the moves.
        dispatchFunction2.invoke(selectedPosition, num);
    }
}
