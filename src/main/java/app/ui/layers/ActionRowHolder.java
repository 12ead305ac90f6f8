/*
 * Holds a row's views and two actions. A click on the root LinearLayout (binding.first) runs
 * firstAction, and a click on the ImageView in binding.third runs secondAction, each through a
 * ToolbarClickListener built with index 0 or 1.
 */
package app.ui.layers;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.InputConnectionHolder;
import w2.f0_2;

public final class ActionRowHolder extends f0_2 {

    public final InputConnectionHolder binding;
    public final BackgroundActionLambda firstAction;
    public final BackgroundActionLambda secondAction;

    public ActionRowHolder(
             InputConnectionHolder binding,
            BackgroundActionLambda firstAction,
            BackgroundActionLambda secondAction
    ) {
        // The base holder gets the same LinearLayout that later takes the first click listener, so
        // binding.first must be a LinearLayout or this cast throws.
        super((LinearLayout) binding.first);

        this.binding = binding;
        this.firstAction = firstAction;
        this.secondAction = secondAction;

        // Set up click listeners
        ((LinearLayout) binding.first).setOnClickListener(new ToolbarClickListener(this, 0));
        ((ImageView) binding.third).setOnClickListener(
                new ToolbarClickListener(this, 1));
    }
}
