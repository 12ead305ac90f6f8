package material;

/**
 * androidx.compose.material3.Typography under a made-up name (stubs/remap.txt maps it): color = titleLarge, the style the card
 * titles take (their second version, app/ui/adjust/BrushPanelContent, reads ((X.v2_2) composer.k(X.w2_2.a)).g).
 */
public final class ContentColor {
    /** titleLarge */
    public V0.I_2 color;

    /** LocalContentColor, read from ContentColorLocal (stubs/remap.txt redirects it) */
    public static androidx.compose.runtime.ProvidableCompositionLocal local;
}
