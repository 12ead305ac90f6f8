package u0;

/** androidx.compose.ui.graphics.BlendModeColorFilterHelper under its shrunk name: a.a(color, blendMode) = the platform filter (API 29+). */
public final class n_2 {
    public static final n_2 a = new n_2();

    public android.graphics.ColorFilter a(long color, int blendMode) {
        return androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asAndroidColorFilter(new m_2(color, blendMode, null).real);
    }
}
