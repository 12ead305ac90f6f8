package app.textediting.model;

import geometry.ImageTarget;
import geometry.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transform.MatrixWrapper;

/**
 * The text editing's pinch, split out of the merged lambda class that also holds other parts' kinds
 * (app.drawing.controls.EditorValueCallback kind 4, out of the build): it scales the text around the
 * box's centre by the step's factor, then redraws. (The move is app.gallery.navigation.LambdaDispatcher 8.)
 */
public final class TextGestureCallback implements Function1 {
    public final int kind;
    public final MatrixWrapper matrix;
    public final Location center;
    public final DrawingState state;
    public final Function0 refresh;

    /** Kind 4: the scale around center (view pixels). */
    public TextGestureCallback(MatrixWrapper matrix, Location center, DrawingState state, Function0 refresh, int kind) {
        this.kind = kind;
        this.matrix = matrix;
        this.center = center;
        this.state = state;
        this.refresh = refresh;
    }

    @Override
    public Object invoke(Object input) {
        float scale = ((Float) input).floatValue();
        // The pivot is the centre mapped through the matrix: scaling happens around it.
        ImageTarget pivot = matrix.transform(center);
        state.textTransformation.scale(scale, scale, pivot.x, pivot.y);
        // Runs only after the text has been scaled.
        refresh.invoke();
        return Unit.INSTANCE;
    }
}
