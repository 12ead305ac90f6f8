package app.ui.layers;

import android.view.LayoutInflater;

/** What the background row of the layers panel is built from: the inflater and its two actions. */
public final class BackgroundActionFactory {
    public final LayoutInflater inflater;
    /** Row click: opens the background colour picker. */
    public final BackgroundActionLambda firstAction;
    /** Eye icon click: shows or hides the background. */
    public final BackgroundActionLambda secondAction;

    public BackgroundActionFactory(LayoutInflater inflater, BackgroundActionLambda firstAction, BackgroundActionLambda secondAction) {
        this.inflater = inflater;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
