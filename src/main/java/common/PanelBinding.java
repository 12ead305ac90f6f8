/*
 * Holds seven views handed in by the caller, one final field each, and offers the frame layout as
 * the root view, so code working on the panel reads each view from a field instead of looking it
 * up again.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalnono.lantalio.drawing.views.ColorView;
import com.dalnono.lantalio.drawing.views.SliderItemView;

/**
 * The fill panel's views (layout controller_fill_compact / controller_fill_expanded), looked up
 * by app.drawing.actions2.DispatchAction 22/24 (its bindings.FillBinding; app.fill2's observers
 * read these names).
 */
public final class PanelBinding {
    public final FrameLayout container;
    public final ColorView colorView;
    public final ImageView linearIcon;
    public final ImageView radialIcon;
    public final ImageView doneIcon;
    public final ImageView iconView;
    public final SliderItemView sliderView;

    /**
     * Stores each argument as given; nothing checks for null, so a missing view only shows up when
     * its field is used.
     */
    public PanelBinding(FrameLayout container, ColorView colorView, ImageView linearIcon, ImageView radialIcon, ImageView doneIcon, ImageView iconView, SliderItemView sliderView) {
        this.container = container;
        this.colorView = colorView;
        this.linearIcon = linearIcon;
        this.radialIcon = radialIcon;
        this.doneIcon = doneIcon;
        this.iconView = iconView;
        this.sliderView = sliderView;
    }

    /**
     * Returns the container field itself, not a copy or another view.
     */
    public final View getRoot() {
        return this.container;
    }
}
