/*
 * Declares the brush settings kept in a drawing environment's ConfigStore. Each setting is a q0_2
 * delegate built by EnvironmentAccessors.configProperty from a "brush/..." key, a default value
 * and a third argument. delegatedProperties holds one property reference per setting, and each
 * accessor pairs its delegate with the reference at a fixed index. Getters call j(config,
 * property) and cast the result, while setters call t(config, property, value). The class defines
 * seven accessors, covering the brush, events mapper factory, symmetry factory, symmetry clipping,
 * FP16 flag and selected brush id.
 */
package caltazo;

import Db.N_2;
import Db.g_2;
import Db.s0_2;

import brush.tool.core.NullResultSupplier;

import U9.A_2;
import U9.n_2;

import app.util2.w_2;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;
import com.dalnono.brushtool.model.Brush;

import app.drawing.actions.BrushNoOp;

import app.util.common.FloatRange;

import drawing.environment.ConfigStore;

import T9.k;

public abstract class CaltaZoKt {
    /**
     * Index 0 is a read-only reference for brush. Indices 1 to 11 are mutable references for
     * selectedBrushId, lastBrushId, lastEraserId, selectedBrushSlotIdx, brush1Id, brush2Id,
     * brush3Id, brushEventsMapperFactory, brushSymmetryFactory, brushSymmetryClipped and
     * brushUseFP16, in that order, and the accessors' hard-coded indices depend on this order.
     */
    public static final w_2[] delegatedProperties = {A_2.a.e(new n_2(CaltaZoKt.class, "brush", "getBrush(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lcom/dalnono/brushtool/model/Brush;", 1)), FloatRange.mutablePropertyReference(CaltaZoKt.class, "selectedBrushId", "getSelectedBrushId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "lastBrushId", "getLastBrushId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "lastEraserId", "getLastEraserId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "selectedBrushSlotIdx", "getSelectedBrushSlotIdx(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "brush1Id", "getBrush1Id(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "brush2Id", "getBrush2Id(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "brush3Id", "getBrush3Id(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "brushEventsMapperFactory", "getBrushEventsMapperFactory(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lkotlin/jvm/functions/Function1;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "brushSymmetryFactory", "getBrushSymmetryFactory(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lcom/dalnono/brushtool/SymmetryFactory;", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "brushSymmetryClipped", "getBrushSymmetryClipped(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, A_2.a), FloatRange.mutablePropertyReference(CaltaZoKt.class, "brushUseFP16", "getBrushUseFP16(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, A_2.a)};
    public static final q0_2 brush1IdDelegate;
    public static final q0_2 brush2IdDelegate;
    public static final q0_2 brush3IdDelegate;
    public static final q0_2 brushDelegate;
    public static final q0_2 brushEventsMapperFactoryDelegate;
    public static final q0_2 brushSymmetryClippedDelegate;
    public static final q0_2 brushSymmetryFactoryDelegate;
    public static final q0_2 brushUseFP16Delegate;
    public static final q0_2 lastBrushIdDelegate;
    public static final q0_2 lastEraserIdDelegate;
    public static final q0_2 selectedBrushIdDelegate;
    public static final q0_2 selectedBrushSlotIdxDelegate;

    static {
        // The default brush has id "00001" and the name "Test Brush", with most other constructor
        // arguments null. Its third configProperty argument is null, as it is for the events
        // mapper factory, the symmetry factory and the FP16 flag.
        brushDelegate = EnvironmentAccessors.configProperty("brush/brush", new Brush("00001", "Test Brush", null, null, null, null, null, null, null, null, null, null, 4092, null), null);
        // String settings pass s0_2.a as the third argument, while the int slot index passes N_2.a
        // and the symmetry clipping flag passes g_2.a.
        selectedBrushIdDelegate = EnvironmentAccessors.configProperty("brush/selectedBrushId", "Pen", s0_2.a);
        lastBrushIdDelegate = EnvironmentAccessors.configProperty("brush/lastBrushId", "Pen", s0_2.a);
        lastEraserIdDelegate = EnvironmentAccessors.configProperty("brush/lastEraserId", "Hard eraser", s0_2.a);
        // The slot index defaults to 1. The three slots default to "Pen", "Pencil 001" and "Hard
        // eraser", the same values used as defaults for selectedBrushId, lastBrushId and
        // lastEraserId.
        selectedBrushSlotIdxDelegate = EnvironmentAccessors.configProperty("brush/selectedBrushSlotIdx", 1, N_2.a);
        brush1IdDelegate = EnvironmentAccessors.configProperty("brush/brush1Id", "Pen", s0_2.a);
        brush2IdDelegate = EnvironmentAccessors.configProperty("brush/brush2Id", "Pencil 001", s0_2.a);
        brush3IdDelegate = EnvironmentAccessors.configProperty("brush/brush3Id", "Hard eraser", s0_2.a);
        // The keys "brush/eventsMapperFactory" and "brush/symmetry" differ from their property
        // names, so any code that reads the store by key must use these strings.
        brushEventsMapperFactoryDelegate = EnvironmentAccessors.configProperty("brush/eventsMapperFactory", BrushNoOp.INSTANCE, null);
        brushSymmetryFactoryDelegate = EnvironmentAccessors.configProperty("brush/symmetry", NullResultSupplier.INSTANCE, null);
        brushSymmetryClippedDelegate = EnvironmentAccessors.configProperty("brush/symmetryClipped", Boolean.FALSE, g_2.a);
        brushUseFP16Delegate = EnvironmentAccessors.configProperty("brush/useFP16", Boolean.FALSE, null);
    }

    public static final Brush getBrush(ConfigStore config) {
        w_2 property = delegatedProperties[0];
        return (Brush) brushDelegate.j(config, property);
    }

    public static final kotlin.jvm.functions.Function1 getBrushEventsMapperFactory(ConfigStore config) {
        w_2 property = delegatedProperties[8];
        return (kotlin.jvm.functions.Function1) brushEventsMapperFactoryDelegate.j(config, property);
    }

    /**
     * Unlike the other getters, this one returns its value uncast as Object, so callers must cast
     * it to the symmetry factory type themselves.
     */
    public static final Object getBrushSymmetryFactory(ConfigStore config) {
        w_2 property = delegatedProperties[9];
        return brushSymmetryFactoryDelegate.j(config, property);
    }

    /**
     * Unboxing the returned Boolean throws NullPointerException if the delegate yields null.
     */
    public static final boolean getBrushUseFP16(ConfigStore config) {
        w_2 property = delegatedProperties[11];
        return (Boolean) brushUseFP16Delegate.j(config, property);
    }

    public static final boolean getBrushSymmetryClipped(ConfigStore config) {
        w_2 property = delegatedProperties[10];
        return (Boolean) brushSymmetryClippedDelegate.j(config, property);
    }

    /**
     * Uses index 8, the same reference that getBrushEventsMapperFactory reads, so the setter and
     * the getter address one setting.
     */
    public static final void setBrushEventsMapperFactory(ConfigStore config, kotlin.jvm.functions.Function1 factory) {
        w_2 property = delegatedProperties[8];
        brushEventsMapperFactoryDelegate.t(config, property, factory);
    }

    /**
     * Writes through the selectedBrushId delegate at index 1. This method does no check on brushId
     * itself.
     */
    public static final void setSelectedBrushId(ConfigStore config, String brushId) {
        w_2 property = delegatedProperties[1];
        selectedBrushIdDelegate.t(config, property, brushId);
    }
}
