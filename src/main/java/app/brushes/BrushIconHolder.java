/*
 * Holds one icon row built from item_brush_icon: the bound views with a FrameLayout root, plus the
 * ActionLambda taken from the adapter's ViewSlots.
 */
package app.brushes;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.drawing.actions.ActionLambda;
import app.util.InputConnectionHolder;

public final class BrushIconHolder extends RecyclerView.ViewHolder {
    public final InputConnectionHolder binding;
    public final ActionLambda extraBinding;

    public BrushIconHolder(InputConnectionHolder inputConnectionHolder, ActionLambda actionLambda) {
        super((FrameLayout) inputConnectionHolder.root);
        this.binding = inputConnectionHolder;
        this.extraBinding = actionLambda;
    }
}
