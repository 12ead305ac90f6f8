package app.sketch.editor;

import java.util.List;

/**
 * The groups of the blend-mode picker (normal; darken; lighten; contrast; difference; HSL): the
 * list that app.sketch.editor.BlendModeUi (the Compose picker, left out) declares as blendModeGroups
 * and the layer options' list (w8.BlendModeAdapter) reads.
 */
public final class BlendModeGroups {
    private BlendModeGroups() {
    }

    public static final List blendModeGroups =
            F9.p_2.k0(
                    new List[] {
                            com.bumptech.glide.c_2.B(BlendMode.SrcOver),
                            F9.p_2.k0(
                                    new BlendMode[] {
                                            BlendMode.Darken, BlendMode.Multiply, BlendMode.ColorBurn
                                    }),
                            F9.p_2.k0(
                                    new BlendMode[] {
                                            BlendMode.Lighten,
                                            BlendMode.Screen,
                                            BlendMode.ColorDodge,
                                            BlendMode.Plus
                                    }),
                            F9.p_2.k0(
                                    new BlendMode[] {
                                            BlendMode.Overlay, BlendMode.SoftLight, BlendMode.HardLight
                                    }),
                            F9.p_2.k0(new BlendMode[] {BlendMode.Difference, BlendMode.Exclusion}),
                            F9.p_2.k0(
                                    new BlendMode[] {
                                            BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
                                    })
                    });
}
