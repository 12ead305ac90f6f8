package lineconfig;

import app.line.LineModel;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;

import geometry.Sizes;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The line guide's settings of an open drawing: "line/line" (its two ends) and
 * "line/initializationSize" (the drawing size it was placed for). Not saved with the drawing.
 */
public abstract class LineProperties {
    /** Index 0 is line and index 1 is lineInitializationSize. */
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(LineProperties.class, "line", "getLine(Ldrawing/environment/ConfigStore;)Lapp/line/LineModel;", 1)),
            Reflection.property1(new PropertyReference1Impl(LineProperties.class, "lineInitializationSize", "getLineInitializationSize(Ldrawing/environment/ConfigStore;)Lgeometry/ContainerSize;", 1)),
    };

    public static final q0_2 lineKey = p0_2.w("line/line", new LineModel(), null);

    public static final q0_2 sizeKey = p0_2.w("line/initializationSize", Sizes.DEFAULT, null);
}
