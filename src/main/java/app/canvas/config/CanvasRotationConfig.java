/*
 * Holds static metadata for a boolean canvas-rotation setting: a one-entry descriptor array for
 * the enableCanvasRotation property and a setting object keyed "canvas-rotation" whose default is
 * true.
 */
package app.canvas.config;

import com.google.android.gms.internal.measurement.q0_2;

import numbers.MathUtils;

import reflection.PropertyDescriptor;

import runtime.PropertyFactory;
import runtime.PropertyHost;
import runtime.PropertyReference;

public abstract class CanvasRotationConfig {
    public static final PropertyDescriptor[] canvasRotationProperties;
    public static final q0_2 canvasRotationSetting;

    static {
        PropertyReference property = new PropertyReference(CanvasRotationConfig.class, "enableCanvasRotation", "getEnableCanvasRotation(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1);
        PropertyFactory factory = PropertyHost.factory;
        canvasRotationProperties = new PropertyDescriptor[]{factory.property(property)};
        // The third argument to createSetting is null here, as it is for the default-extension
        // setting.
        canvasRotationSetting = MathUtils.createSetting("canvas-rotation", Boolean.TRUE, null);
    }
}
