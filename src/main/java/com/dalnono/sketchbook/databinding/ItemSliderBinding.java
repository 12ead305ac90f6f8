/*
 * Wraps an already inflated slider row: bind takes its top view and collects the slider, its title
 * and value texts, and the decrease and increase icons. There is no inflate, so the layout must be
 * inflated elsewhere before bind.
 */
package com.dalnono.sketchbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnono.sketchbook.R;
import com.google.android.material.slider.Slider;

/** View binding of res/layout/item_slider.xml (the class the build tools generate for it). */
public final class ItemSliderBinding {
    public final LinearLayout rootView;
    public final ImageView decreaseIcon;
    public final ImageView increaseIcon;
    public final Slider slider;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Takes every view ready-made; all lookups happen in bind before this runs.
     */
    private ItemSliderBinding(LinearLayout rootView, ImageView decreaseIcon, ImageView increaseIcon, Slider slider,
            TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.decreaseIcon = decreaseIcon;
        this.increaseIcon = increaseIcon;
        this.slider = slider;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view must be a LinearLayout, or the cast throws ClassCastException. Each child is
     * searched for within it, and a missing id gives null.
     */
    public static ItemSliderBinding bind(View view) {
        return new ItemSliderBinding((LinearLayout) view, view.findViewById(R.id.decreaseIcon),
                view.findViewById(R.id.increaseIcon), view.findViewById(R.id.slider), view.findViewById(R.id.titleView),
                view.findViewById(R.id.valueView));
    }
}
