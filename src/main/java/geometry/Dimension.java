package geometry;

/**
 * A dimension value handed on unchanged by app.ui.editor.ValueMapper kind 1 (not in the first commit, which uses no member of it).
 */
public interface Dimension {
}
