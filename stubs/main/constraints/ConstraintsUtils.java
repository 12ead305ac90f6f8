/*
 * Each getter reads the packed constraints long through Constraints' static -impl method, found
 * once as a method handle at class load.
 */
package constraints;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.unit.Constraints' getters (on its packed long) under a made-up name. */
public final class ConstraintsUtils {
    private static final Class<?> C = androidx.compose.ui.unit.Constraints.class;
    private static final MethodHandle BOUNDED_WIDTH = Jvm.find(C, "getHasBoundedWidth-impl", boolean.class, long.class);
    private static final MethodHandle MIN_WIDTH = Jvm.find(C, "getMinWidth-impl", int.class, long.class);
    private static final MethodHandle MAX_WIDTH = Jvm.find(C, "getMaxWidth-impl", int.class, long.class);
    private static final MethodHandle MAX_HEIGHT = Jvm.find(C, "getMaxHeight-impl", int.class, long.class);

    public static boolean hasBoundedWidth(long constraints) { return (Boolean) Jvm.call(BOUNDED_WIDTH, constraints); }
    public static int getMinWidth(long constraints) { return (Integer) Jvm.call(MIN_WIDTH, constraints); }
    public static int getMaxWidth(long constraints) { return (Integer) Jvm.call(MAX_WIDTH, constraints); }
    public static int getMaxHeight(long constraints) { return (Integer) Jvm.call(MAX_HEIGHT, constraints); }
}
