package app.ui.composables;

import java.util.ArrayList;

import app.brush.state.BrushViewModel;
import app.path.ContextHolder;

import drawing.environment.DrawingEnvironment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.DrawingState;

/**
 * Kind 6 of the R8-merged app/ui/composables/MultiLambda.java, which stays out of the build (its
 * other kinds replay composables of other parts that are not built: app.util2.UiHelpers.EntryRow,
 * app.platform.ViewUtils.CanvasSizeContent, ListUtils.TextAction, the colour picker's B1_2.d / D1.d).
 * The loader registers it on the drawing's state, as the first commit registers MultiLambda 6: after
 * each change, undo and redo the UI data's history flags follow the history. When MultiLambda.java
 * compiles, this file goes and the loader's line names MultiLambda 6 again.
 */
public final class HistoryFlagsLambda implements Function2<Object, Object, Object> {
    public final BrushViewModel first;
    public final DrawingEnvironment second;

    public HistoryFlagsLambda(BrushViewModel first, DrawingEnvironment second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrushViewModel brushViewModel = this.first;
        DrawingEnvironment drawingEnvironment = this.second;
        DrawingState state = (DrawingState) obj;
        ContextHolder previewing = brushViewModel.isPreviewing;
        // isPreviewing becomes true when any undo step exists, and isDrawing when any redo step exists.
        previewing.set(((ArrayList) state.history.undoStack).size() != 0);
        brushViewModel.isDrawing.set(((ArrayList) state.history.redoStack).size() != 0);
        // Runs after both flag updates, on every call, even when neither flag changed.
        drawingEnvironment.renderer.requestRender();
        return Unit.INSTANCE;
    }
}
