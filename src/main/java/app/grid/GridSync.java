package app.grid;

import altezo.grid.GridExtension;
import app.platform.AppUtils;
import app.ui.grid.GridViewState;
import drawing.environment.BaseEnvironment;
import drawingstate.DrawingState;

/**
 * After a grid switch (app.editor.ToggleActions 7-10; found nowhere else), on the render thread: the
 * page's grid state (DrawingState.canvasFlow, which the grid card follows) takes whether a grid is
 * open and its settings as they are now.
 */
public final class GridSync {
    private GridSync() {
    }

    public static void sync(BaseEnvironment environment) {
        GridViewState state = ((DrawingState) AppUtils.currentUiData()).canvasFlow;
        GridExtension extension = AppUtils.getGridExtension(environment);
        state.state.postValue(extension != null);
        if (extension != null) {
            state.size.postValue(extension.getSizePx());
            state.color.postValue(extension.getColor());
            state.locked.postValue(extension.getLocked());
            state.snap.postValue(extension.getSnap());
            state.visible.postValue(extension.getVisible());
        }
    }
}
