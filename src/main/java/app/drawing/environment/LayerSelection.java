/*
 * Exposes the current color and the selected layer id as config properties read through an
 * ExtensionRegistry. It also resolves the selected id to a layer of the environment's document.
 * getSelectedLayer relies on getSelectedLayerIndex, which scans the document's layers for the
 * first id equal to the stored one.
 */
package app.drawing.environment;

import app.util.PropertyBuilder;

import com.google.android.gms.internal.measurement.q0_2;

import config.MathUtils;

import java.util.ArrayList;
import java.util.Objects;

import model.Layer;

import reflect.PropertyDescriptor;

import runtime.ExtensionPropertyReference;
import runtime.PropertyFactory;
import runtime.PropertyHost;

import serial.IntCodec;

public abstract class LayerSelection {
    public static final q0_2 colorProperty;
    /**
     * Index 0 pairs with colorProperty and index 1 with selectedLayerIdProperty.
     */
    public static final PropertyDescriptor[] properties;
    public static final q0_2 selectedLayerIdProperty;

    static {
        ExtensionPropertyReference colorReference = new ExtensionPropertyReference(LayerSelection.class, "color", "getColor(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1);
        PropertyFactory factory = PropertyHost.factory;
        PropertyDescriptor[] descriptors = {factory.extensionProperty(colorReference), PropertyBuilder.mutableProperty(LayerSelection.class, "selectedLayerId", "getSelectedLayerId(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Ljava/lang/String;", 1, factory)};
        properties = descriptors;
        colorProperty = MathUtils.configProperty("color", -16777216, IntCodec.INSTANCE);
        selectedLayerIdProperty = MathUtils.configProperty("selectedLayerId", "", null);
    }

    public static final int getColor2(ExtensionRegistry extensionRegistry) {
        PropertyDescriptor property = properties[0];
        // Unboxes through Number, so any numeric stored value works, but a null result throws
        // NullPointerException.
        return ((Number) colorProperty.n(extensionRegistry, property)).intValue();
    }

    public static final Layer getSelectedLayer(DrawingEnvironment drawingEnvironment) {
        ArrayList layers = drawingEnvironment.drawing.document.layers;
        int index = getSelectedLayerIndex(drawingEnvironment);
        // A result of -1, meaning no match, fails this check and yields null instead of an
        // exception.
        if (index < 0 || index >= layers.size()) {
            return null;
        }
        return (Layer) layers.get(index);
    }

    public static final int getSelectedLayerIndex(DrawingEnvironment drawingEnvironment) {
        // Returns the position of the first layer whose id equals the stored id, so with duplicate
        // ids the earliest layer wins. An empty layer list or no match returns -1. The stored id
        // is looked up again for every layer.
        int i = 0;
        for (Layer next : (ArrayList<Layer>) drawingEnvironment.drawing.document.layers) {
            String str = next.id;
            ExtensionRegistry extensionRegistry = drawingEnvironment.extensionRegistry;
            PropertyDescriptor property = properties[1];
            if (!Objects.equals(str, selectedLayerIdProperty.n(extensionRegistry, property))) {
                i++;
            } else {
                return i;
            }
        }
        return -1;
    }
}
