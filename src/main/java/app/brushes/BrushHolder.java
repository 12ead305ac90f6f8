/*
 * Holds one brush-icon row: the bound views with a FrameLayout root, plus the two callbacks that
 * BrushToolClickListener chooses between. selectListener handles a tap on an unselected tool and
 * toggleListener handles a tap on the selected one.
 */
package app.brushes;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.InputConnectionHolder;

import kotlin.jvm.functions.Function1;

public final class BrushHolder extends RecyclerView.ViewHolder {
    public final InputConnectionHolder binding;
    public final BrushPanelAction selectListener;
    public final Function1 toggleListener;

    public BrushHolder(InputConnectionHolder inputConnectionHolder, BrushPanelAction brushPanelAction, Function1 function1) {
        super((FrameLayout) inputConnectionHolder.root);
        this.binding = inputConnectionHolder;
        this.selectListener = brushPanelAction;
        this.toggleListener = function1;
    }
}
