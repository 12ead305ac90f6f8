package F;

/** androidx.compose.foundation.lazy.grid.LazyGridScope under its shrunk name (stubs/remap.txt maps it; o0 = items(count, itemContent), static). */
public interface j_2 {
    static void o0(j_2 scope, int count, kotlin.jvm.functions.Function4 itemContent) { Statics.o0(scope, count, itemContent); }

    final class Statics {
        public static void o0(j_2 scope, int count, kotlin.jvm.functions.Function4 itemContent) {
            ((androidx.compose.foundation.lazy.grid.LazyGridScope) (Object) scope).items(count, null, null, index -> null, itemContent);
        }
    }
}
