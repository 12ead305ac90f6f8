package ta;

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

/** kotlin-reflect's SpecialGenericSignatures companion's tables under a shrunk name, read from the library. */
public final class G_2 {
    /** SIGNATURE_TO_JVM_REPRESENTATION_NAME */
    public static final java.util.Map i = SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME();
    /** ORIGINAL_SHORT_NAMES */
    public static final java.util.Set j = SpecialGenericSignatures.Companion.getORIGINAL_SHORT_NAMES();

    private G_2() {
    }
}
