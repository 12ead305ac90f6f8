/*
 * Keeps a brush icon row's binding together with the tap and select callbacks that
 * BrushClickListener chooses between on a click.
 */
package app.belvenia;

import android.widget.FrameLayout;

import app.function.UnaryFunction;
import bindings.ItemBrushIconBinding;
import recycler.ViewHolderBase;

public final class BrushViewHolder extends ViewHolderBase {

    public final ItemBrushIconBinding binding;
    public final BrushTapAction onTap;
    public final UnaryFunction onSelect;

    public BrushViewHolder(ItemBrushIconBinding binding, BrushTapAction tapAction, UnaryFunction selectAction) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.onTap = tapAction;
        this.onSelect = selectAction;
    }
}
