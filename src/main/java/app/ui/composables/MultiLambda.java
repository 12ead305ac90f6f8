/*
 * Packs nine two-argument behaviors into one class, with kind deciding how the stored pair is cast
 * and what the invoke arguments mean. Kinds 0 to 4, 7 and the default take a composer and flags
 * and forward the pair to a rendering call. Kind 5 takes a pan delta, maps it through the canvas
 * matrix into an Edge and adds the raw delta to a stored offset. Kind 6 takes a drawing state,
 * sets two brush flags from the undo and redo stacks, then requests rendering.
 */
package app.ui.composables;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import app.brush.state.BrushViewModel;
import app.path.ContextHolder;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.D1;
import com.google.android.gms.internal.play_billing.p0_2;
import altezo.colorpicker.model.ColorPickerPage;

import state.DrawingState;
import state.DrawingState.Event;
import state.History;

import entries.Entry;

import drawing.environment.DrawingEnvironment;

import geometry.Edge;

import gestures.PanHandler;

import skia.wrapper.Matrix2;

import java.util.ArrayList;
import java.util.List;

import lists.ListUtils;

import transform.MatrixWrapper;

import n0.r_2;

import offsets.OffsetHolder;

import app.platform.ViewUtils;

import app.sketchbook.ui.CanvasSize;

import app.util2.UiHelpers;

public final class MultiLambda implements T9.n_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * first and second hold different types per kind, as cast in the switch; a mismatch surfaces
     * only as ClassCastException during invoke.
     */
    public MultiLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For composer-based kinds the second argument must be an Integer; the cast line
                // throws on null or any other type.
                r_2 modifier = (r_2) this.first;
                T9.a_2 action = (T9.a_2) this.second;
                p_2 composer = (p_2) obj;
                ((Integer) obj2).getClass();
                p0_2.c(modifier, action, composer, a0.d_2.W(1));
                return Unit.INSTANCE;
            case 1:
                Entry entry = (Entry) this.first;
                T9.a_2 action2 = (T9.a_2) this.second;
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).getClass();
                a.a_2.i(entry, action2, composer2, a0.d_2.W(1));
                return Unit.INSTANCE;
            case 2:
                r_2 modifier2 = (r_2) this.first;
                Entry entry2 = (Entry) this.second;
                p_2 composer3 = (p_2) obj;
                ((Integer) obj2).getClass();
                UiHelpers.EntryRow(entry2, modifier2, composer3, a0.d_2.W(1));
                return Unit.INSTANCE;
            case 3:
                r_2 modifier3 = (r_2) this.first;
                CanvasSize canvasSize = (CanvasSize) this.second;
                p_2 composer4 = (p_2) obj;
                ((Integer) obj2).getClass();
                ViewUtils.SizeRow(canvasSize, modifier3, composer4, a0.d_2.W(1));
                return Unit.INSTANCE;
            case 4:
                String str = (String) this.first;
                T9.a_2 action3 = (T9.a_2) this.second;
                p_2 composer5 = (p_2) obj;
                ((Integer) obj2).getClass();
                ListUtils.TextAction(str, action3, composer5, a0.d_2.W(1));
                return Unit.INSTANCE;
            case 5:
                Edge edge = (Edge) this.first;
                PanHandler panHandler = (PanHandler) this.second;
                // Unboxing throws NullPointerException for null and ClassCastException for
                // non-Float arguments.
                float dx = (Float) obj;
                float dy = (Float) obj2;
                // These raw values are overwritten below by the mapped point, so the edge ends
                // holding mapped coordinates.
                edge.x = dx;
                edge.y = dy;
                MatrixWrapper transform = panHandler.canvasView.transform;
                Matrix2 matrix = transform.source.matrix;
                // The points array belongs to the transform and is reused on every call, so its
                // previous contents are overwritten.
                float[] points = transform.points;
                points[0] = dx;
                points[1] = dy;
                // mapPoints writes back into the same array; with a matrix scaling by 2, a delta
                // of (3, 4) becomes (6, 8) for the edge.
                matrix.mapPoints(points);
                edge.x = points[0];
                edge.y = points[1];
                // The offset gets the unmapped delta: starting at (10, 10), the delta (3, 4)
                // yields (13, 14) whatever the matrix is.
                OffsetHolder offsetHolder = panHandler.offsetHolder;
                offsetHolder.offset().x += dx;
                offsetHolder.offset().y += dy;
                return Unit.INSTANCE;
            case 6:
                BrushViewModel brushViewModel = (BrushViewModel) this.first;
                DrawingEnvironment drawingEnvironment = (DrawingEnvironment) this.second;
                DrawingState state = (DrawingState) obj;
                Event event = (Event) obj2;
                ContextHolder previewing = brushViewModel.isPreviewing;
                History strokes = state.history;
                // undoStack and redoStack must be ArrayList instances. isPreviewing becomes true when
                // any undo op exists, and isDrawing becomes true when any redo op exists.
                previewing.B(((ArrayList) strokes.undoStack).size() != 0);
                brushViewModel.isDrawing.B(((ArrayList) strokes.redoStack).size() != 0);
                // Rendering is requested only after both flags are set from the history.
                drawingEnvironment.renderer.requestRender();
                return Unit.INSTANCE;
            case 7:
                ColorPickerPage page = (ColorPickerPage) this.first;
                T9.k callback = (T9.k) this.second;
                p_2 composer6 = (p_2) obj;
                ((Integer) obj2).getClass();
                // Kind 7 computes its flag from 49, while the other composer-based kinds use 1.
                B1_2.d(page, callback, composer6, a0.d_2.W(49));
                return Unit.INSTANCE;
            // Kind 8 and any unlisted kind land here, casting first to List and second to T9.k.
            default:
                List items = (List) this.first;
                T9.k callback2 = (T9.k) this.second;
                p_2 composer7 = (p_2) obj;
                ((Integer) obj2).getClass();
                D1.d(items, callback2, composer7, a0.d_2.W(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload takes first before second, with second typed as E9.e_2.
     */
    public MultiLambda(Object first, E9.e_2 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Here the order is reversed: the leading argument becomes second and the r_2 becomes first,
     * matching kinds 0, 2 and 3, which read a modifier from first.
     */
    public MultiLambda(Object second, r_2 first, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
