package i1;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.unit.Constraints' functions on packed constraints under a shrunk name. */
public final class a_2 {
    private static final MethodHandle HAS_BOUNDED_WIDTH = Jvm.find(Constraints.class, "getHasBoundedWidth-impl", boolean.class, long.class);
    private static final MethodHandle HAS_BOUNDED_HEIGHT = Jvm.find(Constraints.class, "getHasBoundedHeight-impl", boolean.class, long.class);
    private static final MethodHandle MAX_WIDTH = Jvm.find(Constraints.class, "getMaxWidth-impl", int.class, long.class);
    private static final MethodHandle MAX_HEIGHT = Jvm.find(Constraints.class, "getMaxHeight-impl", int.class, long.class);

    /** hasBoundedWidth */
    public static boolean d(long constraints) { return (boolean) Jvm.call(HAS_BOUNDED_WIDTH, constraints); }
    /** hasBoundedHeight */
    public static boolean c(long constraints) { return (boolean) Jvm.call(HAS_BOUNDED_HEIGHT, constraints); }
    /** maxWidth */
    public static int h(long constraints) { return (int) Jvm.call(MAX_WIDTH, constraints); }
    /** maxHeight */
    public static int g(long constraints) { return (int) Jvm.call(MAX_HEIGHT, constraints); }
}
