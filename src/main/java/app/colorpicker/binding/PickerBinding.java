package app.colorpicker.binding;

import android.view.View;
import android.widget.ImageView;

import app.colorpicker2.ColorPickerBinding;

/** The colour picker's root and its four page tabs (ColorPickerBinding's icons), under the names the page tabs' holder reads. */
public final class PickerBinding {
    public final View root;
    public final ImageView recentColorsView;
    public final ImageView discView;
    public final ImageView valueView;
    public final ImageView paletteView;

    public PickerBinding(ColorPickerBinding binding) {
        this.root = binding.rootView;
        this.recentColorsView = binding.recentColorsIcon;
        this.discView = binding.wheelIcon;
        this.valueView = binding.valuesIcon;
        this.paletteView = binding.materialPalettesIcon;
    }
}
