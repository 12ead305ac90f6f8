package a1;

/** androidx.compose.ui.text.font.FontWeight's values under its shrunk name: f = Bold (the weight of a card's or a sheet's title). */
public final class k {
    private k() {
    }

    public static final androidx.compose.ui.text.font.FontWeight f = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}
