package unit;

/** androidx.compose.ui.unit.LayoutDirection under a made-up name (stubs/remap.txt maps it). */
public abstract class LayoutDir {
}
