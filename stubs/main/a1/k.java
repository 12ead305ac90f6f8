package a1;

/** androidx.compose.ui.text.font.FontWeight.Companion under its shrunk name: f = W600 (SemiBold). */
public final class k {
    public static final androidx.compose.ui.text.font.FontWeight f = androidx.compose.ui.text.font.FontWeight.Companion.getW600();
}
