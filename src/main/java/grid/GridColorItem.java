package grid;

import app.editor.ActionHandler;

import drawing.environment.EnvironmentHandler;

import kotlin.collections.CollectionsKt;

/**
 * The grid colour's message id on the render thread (found nowhere else): ID (arg1 = the colour)
 * is what EditorActionThunk's grid colour kind sends; the open grid takes the colour (app.editor.ActionHandler 19).
 */
public abstract class GridColorItem {
    public static final int ID;

    static {
        // The id is the list position of the handler just added, read right after the add.
        EnvironmentHandler.pendingTasks.add(new ActionHandler(19));
        ID = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }
}
