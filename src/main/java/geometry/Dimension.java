package geometry;

/**
 * A dimension value handed on unchanged by app.ui.editor.ValueMapper kind 1 (no member of it is used in the first commit).
 */
public interface Dimension {
}
