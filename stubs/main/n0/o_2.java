package n0;

/** androidx.compose.ui.Modifier.Companion under its shrunk name (stubs/remap.txt maps it; b = the instance). */
public abstract class o_2 implements r_2 {
    public static final o_2 b = Statics.b;

    public static final class Statics {
        public static final o_2 b = (o_2) (Object) androidx.compose.ui.Modifier.Companion;
    }
}
