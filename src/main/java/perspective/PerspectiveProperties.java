/*
 * Exposes perspective-guide settings as getters over a DrawingEnvironmentConfig. Each setting has
 * a config key with a path under "perspective/", a default value and an optional serializer. Each
 * getter null-checks the config, passes the config and the matching entry of the properties array
 * to its key's n method, and casts the result to the setting's type.
 */
package perspective;

import config.ConfigKeys;

import environment.DrawingEnvironmentConfig;

import model.PerspectivePoints;

import propertyrefs.PropertyRefs;

import reflection.PropertyDescriptor;

import runtime.NullChecks;
import runtime.PropertyHost;
import runtime.PropertyRef;

import serialization.IntValueSerializer;

import com.google.android.gms.internal.measurement.q0_2;

public abstract class PerspectiveProperties {

    /**
     * Getters index into this array: 0 to 2 are colors A, B and C, 3 is visible, 4 is locked, 5 is
     * snap and 6 is points. Reordering the entries would give a getter the wrong descriptor.
     */
    public static final PropertyDescriptor[] properties = {
        PropertyHost.factory.property(new PropertyRef(PerspectiveProperties.class, "perspectiveColorA", "getPerspectiveColorA(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1)),
        PropertyRefs.create(PerspectiveProperties.class, "perspectiveColorB", "getPerspectiveColorB(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1, PropertyHost.factory),
        PropertyRefs.create(PerspectiveProperties.class, "perspectiveColorC", "getPerspectiveColorC(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1, PropertyHost.factory),
        PropertyRefs.create(PerspectiveProperties.class, "perspectiveVisible", "getPerspectiveVisible(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, PropertyHost.factory),
        PropertyRefs.create(PerspectiveProperties.class, "perspectiveLocked", "getPerspectiveLocked(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, PropertyHost.factory),
        PropertyRefs.create(PerspectiveProperties.class, "perspectiveSnap", "getPerspectiveSnap(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, PropertyHost.factory),
        PropertyRefs.create(PerspectiveProperties.class, "perspectivePoints", "getPerspectivePoints(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lraedapps/perspective/model/PerspectivePoints;", 1, PropertyHost.factory),
    };

    /**
     * Color defaults are stored as plain ints and use IntValueSerializer. The color B and C keys
     * below follow the same pattern with their own paths and defaults.
     */
    public static final q0_2 colorAKey = ConfigKeys.key("perspective/colorA", Integer.valueOf(1075943155), IntValueSerializer.INSTANCE);

    public static final q0_2 colorBKey = ConfigKeys.key("perspective/colorB", Integer.valueOf(1089749814), IntValueSerializer.INSTANCE);

    public static final q0_2 colorCKey = ConfigKeys.key("perspective/colorC", Integer.valueOf(1078767440), IntValueSerializer.INSTANCE);

    /**
     * The boolean keys pass null for the serializer. Visible and snap default to true, and locked
     * defaults to false.
     */
    public static final q0_2 visibleKey = ConfigKeys.key("perspective/visible", Boolean.TRUE, null);

    public static final q0_2 lockedKey = ConfigKeys.key("perspective/locked", Boolean.FALSE, null);

    public static final q0_2 snapKey = ConfigKeys.key("perspective/snap", Boolean.TRUE, null);

    /**
     * The default points value is one PerspectivePoints created at class load, and it is written
     * with the serializer from PerspectivePoints.Companion.
     */
    public static final q0_2 pointsKey = ConfigKeys.key("perspective/points", new PerspectivePoints(), PerspectivePoints.Companion.serializer());

    /**
     * The key's result is cast to Number and then converted with intValue, so a stored value that
     * is not a Number throws ClassCastException. Colors B and C below do the same with indexes 1
     * and 2.
     */
    public static final int getPerspectiveColorA(DrawingEnvironmentConfig drawingEnvironmentConfig) {
        NullChecks.checkParameter(drawingEnvironmentConfig, "<this>");
        return ((Number) colorAKey.n(drawingEnvironmentConfig, properties[0])).intValue();
    }

    public static final int getPerspectiveColorB(DrawingEnvironmentConfig drawingEnvironmentConfig) {
        NullChecks.checkParameter(drawingEnvironmentConfig, "<this>");
        return ((Number) colorBKey.n(drawingEnvironmentConfig, properties[1])).intValue();
    }

    public static final int getPerspectiveColorC(DrawingEnvironmentConfig drawingEnvironmentConfig) {
        NullChecks.checkParameter(drawingEnvironmentConfig, "<this>");
        return ((Number) colorCKey.n(drawingEnvironmentConfig, properties[2])).intValue();
    }

    /**
     * Locked is the only boolean setting with a getter in this class. It uses index 4 because
     * index 3 belongs to visible.
     */
    public static final boolean getPerspectiveLocked(DrawingEnvironmentConfig drawingEnvironmentConfig) {
        NullChecks.checkParameter(drawingEnvironmentConfig, "<this>");
        return ((Boolean) lockedKey.n(drawingEnvironmentConfig, properties[4])).booleanValue();
    }

    /**
     * The key's result is cast straight to PerspectivePoints, so any other type stored under
     * "perspective/points" throws ClassCastException here.
     */
    public static final PerspectivePoints getPerspectivePoints(DrawingEnvironmentConfig drawingEnvironmentConfig) {
        NullChecks.checkParameter(drawingEnvironmentConfig, "<this>");
        return (PerspectivePoints) pointsKey.n(drawingEnvironmentConfig, properties[6]);
    }
}
