package brusheditor;

/**
 * A name chosen in the brush editor's name dialog (BrushEditorState.nameState, set by
 * app.sketch.editor.UriResultHandler kind 1); the dialog that makes it is not in the first commit.
 */
public final class BrushName {
}
