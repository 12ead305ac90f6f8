/*
 * Click listener for ActionRowHolder. Index 0 runs the holder's firstAction and any other index
 * runs secondAction, reading the holder's fields at click time.
 */
package app.ui.layers;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int index;
    public final ActionRowHolder holder;

    public ToolbarClickListener(ActionRowHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 -> holder.firstAction.invoke();
            default -> holder.secondAction.invoke();
        }
    }
}
