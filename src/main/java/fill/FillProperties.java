package fill;

import app.actions.ActionHandler;
import app.dispatch.ProviderSwitch;

import com.google.android.gms.internal.measurement.q0_2;

import math.MathUtils;

import reflect.PropertyDescriptor;

import refs.PropertyRefs;

import runtime.PropertyFactory;
import runtime.PropertyHost;
import runtime.PropertyReference;

public abstract class FillProperties {

    /**
     * Index 0 describes fillThreshold and index 1 describes fillContent.
     */
    public static final PropertyDescriptor[] properties;

    public static final q0_2 fillContentProperty;
    public static final q0_2 fillThresholdProperty;

    static {
        PropertyReference thresholdReference = new PropertyReference(FillProperties.class, "fillThreshold",
                "getFillThreshold(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)I", 1);
        PropertyFactory factory = PropertyHost.factory;
        // The descriptor order must stay threshold first, content second, matching the signatures
        // listed.
        properties = new PropertyDescriptor[]{factory.property(thresholdReference),
                PropertyRefs.property(FillProperties.class, "fillContent",
                        "getFillContent(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)J", 1, factory)};

        // Stored under the key "fill/threshold" with a default of 20.
        fillThresholdProperty = MathUtils.intProperty("fill/threshold", 20, null);

        final ProviderSwitch _provider_switch = new ProviderSwitch(18);
        ActionHandler _history2 = new ActionHandler(13);
        // Stored under the key "fill/content"; both key strings must stay stable for stored
        // values.
        fillContentProperty = new q0_2("fill/content", _provider_switch, null, _history2, 6);
    }
}
