package ta;

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

/** kotlin-reflect's SpecialGenericSignatures under its shrunk name: c and d are its companion's lists, read from the library. */
public final class f_2 {
    /** ERASED_VALUE_PARAMETERS_SIGNATURES */
    public static final java.util.Set c = SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES();
    /** ERASED_VALUE_PARAMETERS_SHORT_NAMES */
    public static final java.util.Set d = SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES();

    /** BuiltinSpecialProperties.PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP */
    public static final java.util.Map a = kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP();

    private f_2() {
    }
}
