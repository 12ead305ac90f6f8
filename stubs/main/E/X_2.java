package E;

/** androidx.compose.foundation.layout.RowScope under its shrunk name (stubs/remap.txt maps it; a = weight, static). */
public interface X_2 extends androidx.compose.foundation.layout.RowScope {
    static n0.r_2 a(androidx.compose.ui.Modifier modifier, float weight) { return Statics.a(modifier, weight); }

    final class Statics {
        /** RowScopeInstance.weight(modifier, weight, fill = true) */
        public static n0.r_2 a(androidx.compose.ui.Modifier modifier, float weight) {
            return (n0.r_2) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
        }
    }
}
