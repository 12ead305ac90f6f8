package i1;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.unit.TextUnit under its shrunk name, packed: b = the unit's type, c = the value. */
public final class m_2 {
    private static final MethodHandle TYPE = Jvm.find(androidx.compose.ui.unit.TextUnit.class, "getRawType-impl", long.class, long.class);
    private static final MethodHandle VALUE = Jvm.find(androidx.compose.ui.unit.TextUnit.class, "getValue-impl", float.class, long.class);

    private m_2() {
    }

    public static long b(long textUnit) { return (long) Jvm.call(TYPE, textUnit); }
    public static float c(long textUnit) { return (float) Jvm.call(VALUE, textUnit); }
}
