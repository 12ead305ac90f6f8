package ui;

/**
 * androidx.compose.ui.Modifier.Companion under the made-up name the card columns use (Horizontal.start; their second version,
 * app/ui/adjust/BrushPanelContent, reads n0.o_2.b at the same places).
 */
public final class Horizontal {
    private Horizontal() {
    }

    public static final Modifier start = ModifierCompanion.INSTANCE;
}
