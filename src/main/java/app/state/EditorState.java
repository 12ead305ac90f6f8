/*
 * Groups a document, viewport and preferences into one object whose references are fixed at
 * construction.
 */
package app.state;

import document.Document;

import preferences.Preferences;

import viewport.Viewport;

public final class EditorState {
    public final Document document;
    public final Viewport viewport;
    public final Preferences preferences;

    public EditorState(Document document, Viewport viewport, Preferences preferences) {
        this.document = document;
        this.viewport = viewport;
        this.preferences = preferences;
    }
}
