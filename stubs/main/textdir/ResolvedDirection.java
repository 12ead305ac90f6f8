package textdir;

/** androidx.compose.ui.text.style.ResolvedTextDirection under a made-up name (stubs/remap.txt maps it): Ltr, Rtl. */
public abstract class ResolvedDirection {
    public static ResolvedDirection Ltr;
    public static ResolvedDirection Rtl;
}
