package i1;

/** androidx.compose.ui.unit.LayoutDirection under its shrunk name (stubs/remap.txt maps it): Ltr hands on to it. */
public final class k {
    public static final androidx.compose.ui.unit.LayoutDirection Ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
}
