package dialconfig;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;

import dial.DialModel;
import drawing.environment.ConfigStore;
import geometry.Sizes;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The oval guide's settings of an open drawing: "dial/dial" (the oval: centre, size, rotation) and
 * "dial/initializationSize" (the drawing size it was placed for). Not saved with the drawing.
 */
public abstract class DialProperties {
    /** Index 0 is dial and index 1 is dialInitializationSize. */
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(DialProperties.class, "dial", "getDial(Ldrawing/environment/ConfigStore;)Ldial/DialModel;", 1)),
            Reflection.property1(new PropertyReference1Impl(DialProperties.class, "dialInitializationSize", "getDialInitializationSize(Ldrawing/environment/ConfigStore;)Lgeometry/ContainerSize;", 1)),
    };

    public static final q0_2 dialKey = p0_2.w("dial/dial", new DialModel(), null);

    public static final q0_2 sizeKey = p0_2.w("dial/initializationSize", Sizes.DEFAULT, null);
}
