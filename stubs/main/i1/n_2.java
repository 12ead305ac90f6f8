package i1;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.unit.TextUnitType under its shrunk name, packed: a = equals (4294967296 is Sp, 8589934592 Em). */
public final class n_2 {
    private static final MethodHandle EQUALS = Jvm.find(androidx.compose.ui.unit.TextUnitType.class, "equals-impl0", boolean.class, long.class, long.class);

    private n_2() {
    }

    public static boolean a(long type, long other) { return (boolean) Jvm.call(EQUALS, type, other); }
}
