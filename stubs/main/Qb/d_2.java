package Qb;

/**
 * Library functions and fields that R8 merged into one holder (Qb.d_2): G = androidx.core.graphics.PathParser.createNodesFromPathData;
 * f = material-icons' cache of the Rounded.Movie icon (its backing field, built on first use by its caller).
 */
public final class d_2 {
    public static A0.f_2 f;

    public static A1.e_2[] G(String pathData) {
        return (A1.e_2[]) (Object) androidx.core.graphics.PathParser.createNodesFromPathData(pathData);
    }
}
