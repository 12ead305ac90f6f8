package types;

import java.util.List;

import app.brush.state.BrushViewModel;
import app.render.layer.LayerBitmapCache;
import app.ui.layers.LayerItems;

import com.google.android.gms.internal.measurement.B1_2;

import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.environment.DrawingEnvironment;

import geometry.Size2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument action picked by kind, missing from the first commit; its one caller is the
 * drawing's loader (kind 6: the open drawing's environment and the page's UI data), which applies
 * it once with null as the drawing opens and then hands it each change the drawing's state applies.
 * Kind 6 keeps the UI data's layer rows (the layers panel: top layer first, with thumbnails) and the
 * background in step with the drawing; it runs on the render thread and hands them to the main thread.
 */
public final class StateAction implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    /** Kind 6: the rows' thumbnails of the open drawing, made at the first call. */
    private LayerBitmapCache thumbnails;

    public StateAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** change is the Tile applied, or null for the whole drawing. */
    public final Object apply(Object change) {
        DrawingEnvironment environment = (DrawingEnvironment) this.first;
        BrushViewModel uiData = (BrushViewModel) this.second;
        Drawing drawing = environment.config.drawing;
        if (thumbnails == null) {
            // Each side is the row's 56 dp.
            int side = Math.round(B1_2.t(56f));
            thumbnails = new LayerBitmapCache(drawing, new Size2(side, side));
        }
        List rows = LayerItems.build(drawing, thumbnails);
        DrawingBackground background = drawing.background;
        threading.MainThread.post(() -> {
            ((A0.D_2) uiData.componentDelegate.target).B(rows);
            uiData.backgroundState.B(background);
            // The rows moved under the selected layer: its row's highlight follows (LambdaDispatcher 12 sets the id
            // only when it changes).
            uiData.selectionModel.V(uiData.selectionModel.selectedLayerId.d());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object change) {
        return apply(change);
    }

    /** The change the drawing's state applied (actions.ActionDispatcher 5, on each one). */
    public final void dispatch(app.tiles.Tile action) {
        apply(action);
    }
}
