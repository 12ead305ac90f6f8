package app.util;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;

import drawing.environment.ConfigStore;
import geometry.LocationSerializer;
import geometry.MutableLocation;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The symmetry guide's settings of an open drawing (saved with it): its centre and axis angle
 * (degrees), whether it is rotational, the section counts of both kinds, the colour of its lines,
 * and visible / snap / locked. Indexes in delegates: 0 centre, 1 angle, 2 rotational, 3 rotational
 * sections, 4 mirror sections, 5 colour, 6 visible, 7 snap, 8 locked.
 */
public abstract class SymmetrySettings {
    public static final KProperty[] delegates = {
            property("symmetryCenter", "Lgeometry/MutableLocation;"),
            property("symmetryAngle", "F"),
            property("isSymmetryRotational", "Z"),
            property("symmetryRotationalSegments", "I"),
            property("symmetryNonRotationalSegments", "I"),
            property("symmetryColor", "I"),
            property("symmetryVisible", "Z"),
            property("symmetrySnap", "Z"),
            property("symmetryLocked", "Z"),
    };

    // The centre starts unset (NaN), a new one for each drawing: the symmetry is first placed at the drawing's centre.
    public static final q0_2 centerDelegate = new q0_2("symmetry/center", () -> new MutableLocation(Float.NaN, Float.NaN), LocationSerializer.INSTANCE, null, 0);
    public static final q0_2 angleDelegate = p0_2.w("symmetry/angle", 90f, FloatSerializer.INSTANCE);
    public static final q0_2 rotationalDelegate = p0_2.w("symmetry/rotational", Boolean.FALSE, BooleanSerializer.INSTANCE);
    public static final q0_2 rotationalSegmentsDelegate = p0_2.w("symmetry/rotationalSegments", 6, IntSerializer.INSTANCE);
    public static final q0_2 nonRotationalSegmentsDelegate = p0_2.w("symmetry/nonRotationalSegments", 2, IntSerializer.INSTANCE);
    public static final q0_2 colorDelegate = p0_2.w("symmetry/color", 0xFF2196F3, IntSerializer.INSTANCE);
    public static final q0_2 visibleDelegate = p0_2.w("symmetry/visible", Boolean.TRUE, BooleanSerializer.INSTANCE);
    public static final q0_2 snapDelegate = p0_2.w("symmetry/snap", Boolean.FALSE, BooleanSerializer.INSTANCE);
    public static final q0_2 lockDelegate = p0_2.w("symmetry/locked", Boolean.FALSE, BooleanSerializer.INSTANCE);

    private static KProperty property(String name, String type) {
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return Reflection.property1(new PropertyReference1Impl(SymmetrySettings.class, name,
                getter + "(Ldrawing/environment/ConfigStore;)" + type, 1));
    }

    public static boolean getLocked(ConfigStore store) {
        return (Boolean) lockDelegate.getValue(store, delegates[8]);
    }

    public static boolean getSnap(ConfigStore store) {
        return (Boolean) snapDelegate.getValue(store, delegates[7]);
    }

    public static boolean getVisible(ConfigStore store) {
        return (Boolean) visibleDelegate.getValue(store, delegates[6]);
    }

    public static int getColor(ConfigStore store) {
        return (Integer) colorDelegate.getValue(store, delegates[5]);
    }
}
