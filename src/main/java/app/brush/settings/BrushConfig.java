/*
 * Declares the brush settings as static config properties. Each property has a storage key under
 * "brush/" and a default, and some also have a codec. A parallel array of property descriptors
 * sits alongside them. Each accessor pairs one property with the descriptor at a fixed index and
 * passes both, together with an ExtensionRegistry, to the property object. The static initializer
 * fills the descriptors and the properties when the class loads, so any accessor call sees them
 * set.
 */
package app.brush.settings;

import app.drawing.environment.ExtensionRegistry;
import app.function.UnaryFunction;
import app.util.PropertyBuilder;

import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.brushtool.model.Brush;

import config.MathUtils;

import reflect.PropertyDescriptor;

import runtime.ExtensionPropertyReference;
import runtime.PropertyFactory;
import runtime.PropertyHost;

import serial.BooleanCodec;
import serial.IntCodec;
import serial.StringCodec;

import symmetry.SymmetryFactoryPreferenceWrapper;

public abstract class BrushConfig {
    public static final q0_2 brush1IdProperty;
    public static final q0_2 brush2IdProperty;
    public static final q0_2 brush3IdProperty;
    /**
     * Descriptors in a fixed order that the accessors index into: 0 brush, 1 selectedBrushId, 2
     * lastBrushId, 3 lastEraserId, 4 selectedBrushSlotIdx, 5 to 7 brush1Id to brush3Id, 8
     * eventsMapperFactory, 9 symmetry factory, 10 symmetryClipped, 11 useFP16. Reordering the
     * array breaks every accessor that uses a literal index.
     */
    public static final PropertyDescriptor[] configProperties;
    public static final q0_2 eventsMapperFactoryProperty;
    public static final q0_2 lastBrushIdProperty;
    public static final q0_2 lastEraserIdProperty;
    public static final q0_2 selectedBrushIdProperty;
    public static final q0_2 selectedBrushSlotIdxProperty;
    public static final q0_2 symmetryClippedProperty;
    public static final q0_2 symmetryFactoryProperty;
    public static final q0_2 brushProperty;
    public static final q0_2 useFP16Property;

    static {
        ExtensionPropertyReference brushReference = new ExtensionPropertyReference(BrushConfig.class, "brush", "getBrush(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lcom/dalnono/brushtool/model/Brush;", 1);
        PropertyFactory factory = PropertyHost.factory;
        // Built as one array so the indices stay aligned with the property fields. Element 0 comes
        // from extensionProperty, and the other eleven come from PropertyBuilder.mutableProperty
        // with the same factory.
        PropertyDescriptor[] descriptors = {factory.extensionProperty(brushReference), PropertyBuilder.mutableProperty(BrushConfig.class, "selectedBrushId", "getSelectedBrushId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "lastBrushId", "getLastBrushId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "lastEraserId", "getLastEraserId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "selectedBrushSlotIdx", "getSelectedBrushSlotIdx(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "brush1Id", "getBrush1Id(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "brush2Id", "getBrush2Id(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "brush3Id", "getBrush3Id(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "brushEventsMapperFactory", "getBrushEventsMapperFactory(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lkotlin/jvm/functions/Function1;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "brushSymmetryFactory", "getBrushSymmetryFactory(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lcom/dalnono/brushtool/SymmetryFactory;", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "brushSymmetryClipped", "getBrushSymmetryClipped(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, factory), PropertyBuilder.mutableProperty(BrushConfig.class, "brushUseFP16", "getBrushUseFP16(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1, factory)};
        configProperties = descriptors;
        // The brush, events mapper, symmetry and FP16 entries pass a null codec. The string, int
        // and boolean entries name StringCodec, IntCodec or BooleanCodec.
        brushProperty = MathUtils.configProperty("brush/brush", new Brush("00001", "Test Brush", null, null, null, null, null, null, null, null, null, null, 4092, null), null);
        selectedBrushIdProperty = MathUtils.configProperty("brush/selectedBrushId", "Pen", StringCodec.INSTANCE);
        lastBrushIdProperty = MathUtils.configProperty("brush/lastBrushId", "Pen", StringCodec.INSTANCE);
        lastEraserIdProperty = MathUtils.configProperty("brush/lastEraserId", "Hard eraser", StringCodec.INSTANCE);
        // The slot index defaults to 1. The default of brush1Id (Pen) equals that of
        // selectedBrushId, and the default of brush3Id (Hard eraser) equals that of lastEraserId.
        selectedBrushSlotIdxProperty = MathUtils.configProperty("brush/selectedBrushSlotIdx", 1, IntCodec.INSTANCE);
        brush1IdProperty = MathUtils.configProperty("brush/brush1Id", "Pen", StringCodec.INSTANCE);
        brush2IdProperty = MathUtils.configProperty("brush/brush2Id", "Pencil 001", StringCodec.INSTANCE);
        brush3IdProperty = MathUtils.configProperty("brush/brush3Id", "Hard eraser", StringCodec.INSTANCE);
        eventsMapperFactoryProperty = MathUtils.configProperty("brush/eventsMapperFactory", new BrushProviders(8), null);
        symmetryFactoryProperty = MathUtils.configProperty("brush/symmetry", SymmetryFactoryPreferenceWrapper.INSTANCE, null);
        symmetryClippedProperty = MathUtils.configProperty("brush/symmetryClipped", Boolean.FALSE, BooleanCodec.INSTANCE);
        useFP16Property = MathUtils.configProperty("brush/useFP16", Boolean.FALSE, null);
    }

    /**
     * Passes descriptor 0 and the registry to brushProperty.n and casts the result to Brush, so a
     * stored value of another type throws ClassCastException.
     */
    public static final Brush getBrush2(ExtensionRegistry drawingEnvironmentConfig) {
        PropertyDescriptor property = configProperties[0];
        return (Brush) brushProperty.n(drawingEnvironmentConfig, property);
    }

    /**
     * Uses descriptor 10. The Boolean result is unboxed, so a null result throws
     * NullPointerException.
     */
    public static final boolean isBrushSymmetryClipped(ExtensionRegistry drawingEnvironmentConfig) {
        PropertyDescriptor property = configProperties[10];
        return ((Boolean) symmetryClippedProperty.n(drawingEnvironmentConfig, property)).booleanValue();
    }

    /**
     * Pairs descriptor 8 with eventsMapperFactoryProperty and hands the registry and the given
     * function to its t method.
     */
    public static final void setBrushEventsMapperFactory(ExtensionRegistry drawingEnvironmentConfig, UnaryFunction unaryFunction) {
        PropertyDescriptor property = configProperties[8];
        eventsMapperFactoryProperty.t(drawingEnvironmentConfig, property, unaryFunction);
    }

    /**
     * Follows the same pattern as the setter above, using descriptor 1 and the selected-brush id
     * property.
     */
    public static final void setSelectedBrushId(ExtensionRegistry drawingEnvironmentConfig, String str) {
        PropertyDescriptor property = configProperties[1];
        selectedBrushIdProperty.t(drawingEnvironmentConfig, property, str);
    }
}
