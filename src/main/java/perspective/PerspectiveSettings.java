/*
 * Declares typed settings keys for the perspective guide (three colours, visibility, lock, snap
 * and the point set) and read helpers over a ConfigStore. Each getter rejects a null store and
 * passes it, with the matching descriptor from properties, to its key's j. It then casts the
 * result to the entry's type. Static initialisers run top to bottom, so properties is filled
 * before any key is built.
 */
package perspective;

import kotlinx.serialization.internal.IntSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.util.common.FloatRange;

import drawing.environment.ConfigStore;

import points.PerspectiveHolder;

import kotlin.reflect.KProperty;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;

public abstract class PerspectiveSettings {

    /**
     * Order is fixed: colorA 0, colorB 1, colorC 2, visible 3, locked 4, snap 5, points 6. Every
     * getter's index must keep matching this order.
     */
    public static final KProperty[] properties;

    static {
        properties = new KProperty[]{FloatRange.createProperty(PerspectiveSettings.class, "perspectiveColorA", "getPerspectiveColorA(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1, null), FloatRange.createProperty(PerspectiveSettings.class, "perspectiveColorB", "getPerspectiveColorB(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1, null), FloatRange.createProperty(PerspectiveSettings.class, "perspectiveColorC", "getPerspectiveColorC(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1, null), FloatRange.createProperty(PerspectiveSettings.class, "perspectiveVisible", "getPerspectiveVisible(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, null), FloatRange.createProperty(PerspectiveSettings.class, "perspectiveLocked", "getPerspectiveLocked(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, null), FloatRange.createProperty(PerspectiveSettings.class, "perspectiveSnap", "getPerspectiveSnap(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, null), FloatRange.createProperty(PerspectiveSettings.class, "perspectivePoints", "getPerspectivePoints(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lraedapps/perspective/model/PerspectivePoints;", 1, null)};
    }

    /**
     * Each key pairs a path string with a value of its type and, for ints and points, a
     * serializer. The boolean keys pass null in that place.
     */
    public static final q0_2 colorAKey = p0_2.w("perspective/colorA", 1075943155, IntSerializer.INSTANCE);

    public static final q0_2 colorBKey = p0_2.w("perspective/colorB", 1089749814, IntSerializer.INSTANCE);

    public static final q0_2 colorCKey = p0_2.w("perspective/colorC", 1078767440, IntSerializer.INSTANCE);

    public static final q0_2 visibleKey = p0_2.w("perspective/visible", true, null);

    public static final q0_2 lockedKey;

    public static final q0_2 snapKey;

    public static final q0_2 pointsKey;

    static {
        // locked is given FALSE and snap is given TRUE.
        Boolean valueOf = Boolean.FALSE;
        lockedKey = p0_2.w("perspective/locked", valueOf, null);
        Boolean valueOf2 = Boolean.TRUE;
        snapKey = p0_2.w("perspective/snap", valueOf2, null);
        // Points get a fresh PerspectiveHolder and the serializer from the holder's companion.
        pointsKey = p0_2.w("perspective/points", new PerspectiveHolder(), PerspectiveHolder.Companion.serializer());
    }

    public static final int getColorA(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        KProperty property = properties[0];
        Object j = colorAKey.j(configStore, property);
        // Casts to Number, not Integer, and then unboxes it. A null result throws
        // NullPointerException, and a non-number result throws ClassCastException.
        return ((Number) j).intValue();
    }

    public static final int getColorB(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        KProperty property = properties[1];
        Object j = colorBKey.j(configStore, property);
        return ((Number) j).intValue();
    }

    public static final int getColorC(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        KProperty property = properties[2];
        Object j = colorCKey.j(configStore, property);
        return ((Number) j).intValue();
    }

    public static final boolean isLocked(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        KProperty property = properties[4];
        // Unboxing throws NullPointerException on a null result.
        return ((Boolean) lockedKey.j(configStore, property)).booleanValue();
    }

    public static final PerspectiveHolder getPoints(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        KProperty property = properties[6];
        // Only cast, not unboxed, so a null result is returned as null.
        return (PerspectiveHolder) pointsKey.j(configStore, property);
    }

    public static final boolean isVisible(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        // Reads index 3 of properties, the visibility descriptor.
        return ((Boolean) visibleKey.j(configStore, properties[3])).booleanValue();
    }

    /** True while the guide is hidden: no lines, no handles, no touches. */
    public static final boolean isHidden(ConfigStore configStore) {
        // Has no null check of its own because isVisible performs it.
        return !isVisible(configStore);
    }

    public static final boolean isSnap(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        return ((Boolean) snapKey.j(configStore, properties[5])).booleanValue();
    }

    /** getPoints, under the name ActionLambda 15/16 call. */
    public static final PerspectiveHolder getPerspectivePoints2(ConfigStore configStore) {
        // getPoints performs the null check.
        return getPoints(configStore);
    }
}
