/*
 * Keeps a brush icon row's binding and the ActionLambda given at creation, using the binding's
 * root FrameLayout as the row view.
 */
package app.belvenia;

import android.widget.FrameLayout;

import app.drawing.actions.ActionLambda;
import bindings.ItemBrushIconBinding;
import recycler.ViewHolderBase;

public final class BrushIconViewHolder extends ViewHolderBase {
    public final ItemBrushIconBinding binding;
    public final ActionLambda options;

    public BrushIconViewHolder(ItemBrushIconBinding binding, ActionLambda options) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.options = options;
    }
}
