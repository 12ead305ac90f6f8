package Qb;

/** Library functions that R8 merged into one holder (Qb.d_2): G = androidx.core.graphics.PathParser.createNodesFromPathData. */
public final class d_2 {
    public static A1.e_2[] G(String pathData) {
        return (A1.e_2[]) (Object) androidx.core.graphics.PathParser.createNodesFromPathData(pathData);
    }
}
