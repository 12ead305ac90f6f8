package E;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under its shrunk name: a = its density, b = its constraints (packed). */
public final class w_2 {
    private static final MethodHandle UNBOX = Jvm.findVirtual(Constraints.class, "unbox-impl", long.class);

    public final i1.b_2 a;
    public final long b;

    /** The scope of density and constraints (a boxed androidx.compose.ui.unit.Constraints, as Kotlin hands it to Java). */
    public w_2(androidx.compose.ui.unit.Density density, Object constraints) {
        this.a = (i1.b_2) density;
        this.b = (long) Jvm.call(UNBOX, constraints);
    }
}
