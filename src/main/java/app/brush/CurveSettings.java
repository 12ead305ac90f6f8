/*
 * Holds static descriptors and options for a curve and its initialization size. The class
 * initializer builds the property descriptor array, with the curve first and the size second, then
 * creates two options keyed under the curve/ prefix, each with its own serializer.
 */
package app.brush;

import property.PropertyFactory;
import property.PropertyHost;
import property.PropertyReference;

import descriptor.PropertyDescriptor;

import curve.CurveSerializer;

import size.SizeCodec;

import math.MathUtils;

import app.util.PropertyBuilder;

import com.google.android.gms.internal.measurement.q0_2;

public abstract class CurveSettings {
    public static final PropertyDescriptor[] properties;
    public static final q0_2 curveOption;
    public static final q0_2 initializationSizeOption;

    static {
        PropertyReference curveProperty = new PropertyReference(CurveSettings.class, "curve", "getCurve(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lraedapps/curve/Curve;");
        PropertyFactory propertyFactory = PropertyHost.factory;
        properties = new PropertyDescriptor[]{propertyFactory.property(curveProperty),
                PropertyBuilder.build(CurveSettings.class, "curveInitializationSize", "getCurveInitializationSize(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lcom/dalnono/geometry/ISize;", 1, propertyFactory)};

        // Both options pass null as the third argument. The curve option uses a fresh
        // CurveSerializer, while the size option shares the SizeCodec singleton.
        curveOption = MathUtils.createOption("curve/curve", new CurveSerializer(), null);
        initializationSizeOption = MathUtils.createOption("curve/initializationSize", SizeCodec.INSTANCE, null);
    }
}
