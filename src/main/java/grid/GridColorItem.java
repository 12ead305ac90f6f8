package grid;

import app.editor.ActionHandler;

import drawing.environment.EnvironmentHandler;

import kotlin.collections.CollectionsKt;

/**
 * The grid's message ids on the render thread (found nowhere else): ID (arg1 = the colour) is what
 * EditorActionThunk's grid colour kind sends; the open grid takes the colour (app.editor.ActionHandler 19);
 * SIZE_ID (arg1 = the size in px), its size (ActionHandler 20), as the other build's GridToolbarState registers both.
 */
public abstract class GridColorItem {
    public static final int ID;
    public static final int SIZE_ID;

    static {
        // The id is the list position of the handler just added, read right after the add.
        EnvironmentHandler.pendingTasks.add(new ActionHandler(19));
        ID = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
        EnvironmentHandler.pendingTasks.add(new ActionHandler(20));
        SIZE_ID = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }
}
