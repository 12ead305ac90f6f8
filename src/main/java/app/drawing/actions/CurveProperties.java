/*
 * Holds static delegated-property metadata for two drawing-environment config values, a curve and
 * a curve initialization size, along with the keyed defaults behind them. The static block builds
 * both property references first. It then builds the two q0_2 entries, keyed "curve/curve" and
 * "curve/initializationSize", with a new CubicBezier and Sizes.DEFAULT as defaults.
 */
package app.drawing.actions;

import U9.A_2;
import U9.B_2;
import U9.s_2;

import app.util.common.FloatRange;
import app.curve2.CubicBezier;

import app.util2.w_2;

import geometry.Sizes;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;

public abstract class CurveProperties {

    /**
     * Index 0 is the curve reference and index 1 is the initialization-size reference.
     */
    public static final w_2[] delegatedProperties;

    public static final q0_2 curve;

    public static final q0_2 initializationSize;

    static {
        s_2 curveProperty = new s_2(CurveProperties.class, "curve", "getCurve(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lraedapps/curve/Curve;");
        B_2 reflection = A_2.a;
        delegatedProperties =
            new w_2[]{reflection.g(curveProperty),
                FloatRange.propertyReference(
                    CurveProperties.class,
                    "curveInitializationSize",
                    "getCurveInitializationSize(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lcom/dalnono/geometry/ISize;",
                    1,
                    reflection
                )};

        curve = p0_2.w("curve/curve", new CubicBezier(), null);
        initializationSize = p0_2.w("curve/initializationSize", Sizes.DEFAULT, null);
    }

}
