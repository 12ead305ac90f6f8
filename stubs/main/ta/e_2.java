package ta;

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature under its shrunk name (the member called here). */
public final class e_2 {
    private e_2() {
    }

    /** getSameAsBuiltinMethodWithErasedValueParameters */
    public static boolean b(Object name) {
        return BuiltinMethodsWithSpecialGenericSignature.INSTANCE.getSameAsBuiltinMethodWithErasedValueParameters((Name) name);
    }
}
