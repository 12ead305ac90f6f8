package app.grid;

import app.platform.AppUtils;
import app.ui.grid.GridCardKt;
import drawing.environment.BaseEnvironment;
import drawingstate.DrawingState;

/**
 * After a grid switch (app.editor.ToggleActions 7-10; found nowhere else): the page's grid card
 * shows the grid's settings as they are now (app.ui.grid.GridCardKt.syncGrid on the page's state).
 */
public final class GridSync {
    private GridSync() {
    }

    public static void sync(BaseEnvironment environment) {
        GridCardKt.syncGrid(environment, ((DrawingState) AppUtils.currentUiData()).canvasFlow);
    }
}
