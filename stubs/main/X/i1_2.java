package X;

/** material3's ShapesKt under its shrunk name: a = LocalShapes. */
public final class i1_2 {
    public static final androidx.compose.runtime.CompositionLocal a = androidx.compose.material3.ShapesKt.getLocalShapes();
}
