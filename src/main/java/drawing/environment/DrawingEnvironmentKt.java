/*
 * Reads two values kept in an environment's ConfigStore, the colour and the selected layer id,
 * through property delegates built once in the static block. It then uses the id to find the
 * selected layer in the drawing's layer list.
 */
package drawing.environment;

import kotlinx.serialization.internal.IntSerializer;

import intrinsics.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import drawing.Layer;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DrawingEnvironmentKt {
    public static final KProperty[] delegatedProperties;
    public static final q0_2 colorProperty;
    public static final q0_2 selectedLayerIdProperty;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(DrawingEnvironmentKt.class, "color", "getColor(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1);
        // Index 0 is the color reference and index 1 the selectedLayerId reference. The getters
        // below pass the matching entry, so this order must stay in step with them.
        delegatedProperties = new KProperty[]{Reflection.property1(propertyReference), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DrawingEnvironmentKt.class, "selectedLayerId", "getSelectedLayerId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1))};
        colorProperty = EnvironmentAccessors.configProperty("color", -16777216, IntSerializer.INSTANCE);
        // Unlike the color property, no serializer is given here.
        selectedLayerIdProperty = EnvironmentAccessors.configProperty("selectedLayerId", "", null);
    }

    public static final int getColor(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "<this>");
        return ((Number) colorProperty.getValue(configStore, delegatedProperties[0])).intValue();
    }

    public static final Layer getSelectedLayer(BaseEnvironment baseEnvironment) {
        Intrinsics.checkNotNullParameter(baseEnvironment, "<this>");
        ArrayList layers = baseEnvironment.config.drawing.layers;
        int index = indexOfSelectedLayer(baseEnvironment);
        // Catches the -1 that indexOfSelectedLayer returns when no layer matches, so a missing
        // selection yields null instead of an exception.
        if (index < 0 || index >= layers.size()) {
            return null;
        }
        return (Layer) layers.get(index);
    }

    public static final int indexOfSelectedLayer(BaseEnvironment baseEnvironment) {
        Intrinsics.checkNotNullParameter(baseEnvironment, "<this>");
        Iterator it = baseEnvironment.config.drawing.layers.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                return -1;
            }
            Layer layer = (Layer) it.next();
            String id = layer.id;
            ConfigStore configStore = baseEnvironment.values;
            Intrinsics.checkNotNullParameter(configStore, "<this>");
            // The stored id is read again on every pass, and the first layer whose id equals it
            // wins. Example: layers with ids a, b and c and a stored id b return 1.
            if (Intrinsics.areEqual(id, (String) selectedLayerIdProperty.getValue(configStore, delegatedProperties[1]))) {
                return i;
            }
            i++;
        }
    }
}
