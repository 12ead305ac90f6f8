package layout;

/** androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0) (FixedIntInsets) under a made-up name: insets of nothing on every side. */
public final class ScaffoldDefaults implements androidx.compose.foundation.layout.WindowInsets {
    public int getLeft(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) { return 0; }
    public int getTop(androidx.compose.ui.unit.Density density) { return 0; }
    public int getRight(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) { return 0; }
    public int getBottom(androidx.compose.ui.unit.Density density) { return 0; }
}
