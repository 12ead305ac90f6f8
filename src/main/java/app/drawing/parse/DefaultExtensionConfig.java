/*
 * Defines the default-extension setting: class references for the brush and fill extensions, a
 * descriptor for the defaultExtension property, and a setting keyed
 * "rasm-environment/defaultExtension". That setting's default is the brush extension's class
 * reference, and getDefaultExtension reads it from an ExtensionRegistry.
 */
package app.drawing.parse;

import app.drawing.environment.ExtensionRegistry;

import com.google.android.gms.internal.measurement.q0_2;

import numbers.MathUtils;

import altezo.brush.BrushExtension;
import altezo.fill.FillExtension;

import reflection.ClassReference;
import reflection.PropertyDescriptor;

import runtime.NullChecks;
import runtime.PropertyFactory;
import runtime.PropertyHost;
import runtime.PropertyReference;

public abstract class DefaultExtensionConfig {
    public static final PropertyDescriptor[] properties;

    public static final ClassReference brushExtensionClass;
    public static final ClassReference fillExtensionClass;

    public static final q0_2 defaultExtensionSetting;

    static {
        PropertyReference property = new PropertyReference(DefaultExtensionConfig.class, "defaultExtension",
                "getDefaultExtension(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lkotlin/reflect/KClass;", 1);
        PropertyFactory factory = PropertyHost.factory;
        // All four statics are set in this one static block, so they are ready before
        // getDefaultExtension can run.
        properties = new PropertyDescriptor[]{factory.property(property)};
        brushExtensionClass = factory.classReference(BrushExtension.class);
        fillExtensionClass = factory.classReference(FillExtension.class);
        defaultExtensionSetting = MathUtils.createSetting("rasm-environment/defaultExtension", brushExtensionClass, null);
    }

    public static final ClassReference getDefaultExtension(ExtensionRegistry $this$getDefaultExtension) {
        NullChecks.checkParameter($this$getDefaultExtension, "<this>");
        PropertyDescriptor property = properties[0];
        // The setting is read with the descriptor at index 0. The result is cast to
        // ClassReference, so a stored value of another type throws ClassCastException.
        return (ClassReference) defaultExtensionSetting.n($this$getDefaultExtension, property);
    }
}
