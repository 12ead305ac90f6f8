package app.sketch.editor;

import com.dalnono.sketchbook.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The blend modes a layer can take in the blend-mode picker. id is the name stored in the layer
 * (Layer.blendMode, an SkBlendMode name) and titleRes the name shown.
 */
public enum BlendMode {
    SrcOver(R.string.blend_mode_normal),
    Darken(R.string.blend_mode_darken),
    Multiply(R.string.blend_mode_multiply),
    ColorBurn(R.string.blend_mode_color_burn),
    Lighten(R.string.blend_mode_lighten),
    Screen(R.string.blend_mode_screen),
    ColorDodge(R.string.blend_mode_color_dodge),
    Plus(R.string.blend_mode_add),
    Overlay(R.string.blend_mode_overlay),
    SoftLight(R.string.blend_mode_soft_light),
    HardLight(R.string.blend_mode_hard_light),
    Difference(R.string.blend_mode_difference),
    Exclusion(R.string.blend_mode_exclusion),
    Hue(R.string.blend_mode_hue),
    Saturation(R.string.blend_mode_saturation),
    Color(R.string.blend_mode_color),
    Luminosity(R.string.blend_mode_luminosity);

    /** Every mode, in picker order. */
    public static final List<BlendMode> all = Collections.unmodifiableList(Arrays.asList(values()));

    public final String id;
    public final int titleRes;

    BlendMode(int titleRes) {
        this.id = name();
        this.titleRes = titleRes;
    }
}
