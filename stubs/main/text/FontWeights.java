package text;

/** androidx.compose.ui.text.font.FontWeight's values under a made-up name: labelWeight = Medium. */
public final class FontWeights {
    public static final androidx.compose.ui.text.font.FontWeight labelWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
}
