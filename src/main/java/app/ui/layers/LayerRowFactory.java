package app.ui.layers;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** What the layer rows are built from: the inflater and the row's four actions. */
public final class LayerRowFactory {
    public final LayoutInflater inflater;
    public final LayerActionLambda rowClick;
    public final LayerActionLambda visibilityClick;
    public final LayerActionLambda optionsClick;
    public final Function1 longPress;

    public LayerRowFactory(LayoutInflater inflater, LayerActionLambda rowClick, LayerActionLambda visibilityClick,
                           LayerActionLambda optionsClick, Function1 longPress) {
        this.inflater = inflater;
        this.rowClick = rowClick;
        this.visibilityClick = visibilityClick;
        this.optionsClick = optionsClick;
        this.longPress = longPress;
    }
}
