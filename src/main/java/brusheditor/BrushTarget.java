package brusheditor;

/**
 * What an image chosen in the brush editor is for: the stamp, the stamp texture or the stroke texture
 * (app.sketch.editor.StateResetAction kinds 2, 4 and 7 store it in BrushEditorState.sizeState as they close the image
 * dialog; the list of built-in images that would read it is not in the first commit).
 */
public enum BrushTarget {
    Stamp,
    StampTexture,
    StrokeTexture
}
