/*
 * Static holder for the fill settings: reflective descriptors for the fillThreshold and
 * fillContent properties, plus the two keyed property objects that store them. The threshold is an
 * int property under "fill/threshold" with default 20. The content property under "fill/content"
 * gets a fresh default from FillConfig each time its provider is invoked.
 */
package fill;

import app.editor.EnvironmentActions;

import com.google.android.gms.internal.measurement.q0_2;

import math.MathUtils;

import reflect.PropertyDescriptor;

import refs.PropertyRefs;

import runtime.PropertyFactory;
import runtime.PropertyHost;
import runtime.PropertyReference;

import fillconfig.FillConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FillProperties {

    public static final PropertyDescriptor[] properties;

    public static final q0_2 fillContentProperty;
    public static final q0_2 fillThresholdProperty;

    static {
        // The signature strings are JVM method descriptors: the threshold getter returns I (int)
        // and the content getter returns J (long), each taking the environment config.
        PropertyReference thresholdReference = new PropertyReference(FillProperties.class, "fillThreshold",
                "getFillThreshold(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1);
        PropertyFactory factory = PropertyHost.factory;
        // Index 0 holds the threshold descriptor and index 1 the content descriptor.
        properties = new PropertyDescriptor[]{factory.property(thresholdReference),
                PropertyRefs.property(FillProperties.class, "fillContent",
                        "getFillContent(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)J", 1, factory)};

        fillThresholdProperty = MathUtils.intProperty("fill/threshold", 20, null);

        // Each drawing makes its own default content; a dropped content is destroyed.
        final Function0 _provider_switch = new Function0() {
            @Override
            public Object invoke() {
                return FillConfig.newDefaultFillContent();
            }
        };
        // EnvironmentActions(15) is passed as the Function1 argument of the content property
        // alongside the provider.
        Function1 _history2 = new EnvironmentActions(15);
        fillContentProperty = new q0_2("fill/content", _provider_switch, null, _history2, 6);
    }
}
