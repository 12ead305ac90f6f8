package A1;

/** androidx.core.graphics.PathParser.PathDataNode under its shrunk name (stubs/remap.txt maps it; b = PathParser.nodesToPath, static). */
public abstract class e_2 {
    public static void b(e_2[] nodes, android.graphics.Path path) { Statics.b(nodes, path); }

    public static final class Statics {
        public static void b(e_2[] nodes, android.graphics.Path path) {
            androidx.core.graphics.PathParser.nodesToPath((androidx.core.graphics.PathParser.PathDataNode[]) (Object) nodes, path);
        }
    }
}
