package font;

/**
 * The font family that the colour picker's hex field's text style takes (app/ui/components/ThemedContent 1 passes it in
 * TextStyle.copy's fontFamily place, whose mask bit it clears), under the name the code gives it. Which family R8 folded in
 * isn't known: a hex colour field takes Monospace.
 */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontFamily TextFieldWeight = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}
