package guides;

import altezo.curve.CurveExtension;
import altezo.grid.GridExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.perspective.PerspectiveExtension;
import altezo.symmetry.SymmetryExtension;
import com.google.android.gms.internal.measurement.q0_2;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import kotlin.reflect.KProperty;
import perspective.PerspectiveSettings;
import perspective.PerspectiveSync;


/**
 * The guides' actions on the render thread (each takes the open drawing's environment), as the
 * drawing page's menus and cards run them: a guide's switches. The perspective opens and closes
 * through app/editor/actions/EnvironmentAction 9/10, the grid closes through its kind 4; the
 * switches and the grid's opening are app/editor/ToggleActions'. The symmetry opens and closes through
 * app/editor/EnvironmentActions 1/0; the line, oval and curve guides open through
 * app/drawing/controls/ToolSettingCallback 11/9/10.
 */
public final class GuideActions {
    private GuideActions() {
    }

    // ---- perspective ----

    /** The guide's opacity (0..1) goes into the alpha of its three colours. */
    public static void setPerspectiveOpacity(BaseEnvironment environment, float opacity) {
        ConfigStore values = environment.values;
        KProperty[] properties = PerspectiveSettings.properties;
        int alpha = Math.round(255 * opacity) << 24;
        PerspectiveSettings.colorAKey.t(values, properties[0], alpha | (PerspectiveSettings.getColorA(values) & 0xFFFFFF));
        PerspectiveSettings.colorBKey.t(values, properties[1], alpha | (PerspectiveSettings.getColorB(values) & 0xFFFFFF));
        PerspectiveSettings.colorCKey.t(values, properties[2], alpha | (PerspectiveSettings.getColorC(values) & 0xFFFFFF));
        PerspectiveSync.sync(values);
        requestRender(environment);
    }

    /** The colour of a point's lines (0 A, 1 B, 2 C), keeping the guide's opacity. */
    public static void setPerspectiveColor(BaseEnvironment environment, int point, int color) {
        ConfigStore values = environment.values;
        KProperty[] properties = PerspectiveSettings.properties;
        q0_2 key = point == 0 ? PerspectiveSettings.colorAKey : point == 1 ? PerspectiveSettings.colorBKey : PerspectiveSettings.colorCKey;
        int old = point == 0 ? PerspectiveSettings.getColorA(values) : point == 1 ? PerspectiveSettings.getColorB(values) : PerspectiveSettings.getColorC(values);
        key.t(values, properties[point], (old & 0xFF000000) | (color & 0xFFFFFF));
        PerspectiveSync.sync(values);
        requestRender(environment);
    }

    /** A guide lets the brush draw beside it (it is no tool): symmetry, grid, perspective and the rulers. */
    public static boolean isGuide(Object extension) {
        return extension instanceof SymmetryExtension || extension instanceof GridExtension || extension instanceof PerspectiveExtension
                || extension instanceof LineExtension || extension instanceof CurveExtension || extension instanceof OvalExtension;
    }

    static void requestRender(BaseEnvironment environment) {
        if (environment instanceof drawing.environment.DrawingEnvironment) {
            ((drawing.environment.DrawingEnvironment) environment).renderer.invalidate();
        }
    }
}
