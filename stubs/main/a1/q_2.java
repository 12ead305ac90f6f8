package a1;

/** androidx.compose.ui.text.font.FontFamily's values under its shrunk name: c = SansSerif (the fields in the library's order: b Default, c SansSerif). */
public final class q_2 {
    private q_2() {
    }

    public static final androidx.compose.ui.text.font.FontFamily c = androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif();
}
