package app.textediting.model;

import geometry.ImageTarget;
import geometry.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import transform.MatrixWrapper;

/**
 * The text editing's two drags, split out of the merged lambda classes that also hold other parts'
 * kinds (app.gallery.navigation.LambdaDispatcher kind 8 and app.drawing.controls.EditorValueCallback
 * kind 4, out of the build). Kind 8 moves the text by the finger's step (view pixels, mapped into the
 * drawing); kind 4 scales it around the box's centre by the step's factor. Both then redraw.
 */
public final class TextGestureCallback implements Function1 {
    public final int kind;
    public final MatrixWrapper matrix;
    public final Location center;
    public final DrawingState state;
    public final Function0 refresh;

    /** Kind 8: the move. */
    public TextGestureCallback(MatrixWrapper matrix, DrawingState state, Function0 refresh, int kind) {
        this(matrix, null, state, refresh, kind);
    }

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
        if (kind == 8) {
            Location location = (Location) input;
            Intrinsics.checkNotNullParameter(location, "distance");
            ImageTarget imgLocal = matrix.map(location);
            ImageTarget origin = matrix.map(new ImageTarget(0f, 0f));
            state.textTransformation.translate(imgLocal.x - origin.x, imgLocal.y - origin.y);
        } else {
            float scale = ((Float) input).floatValue();
            // The pivot is the centre mapped through the matrix: scaling happens around it.
            ImageTarget pivot = matrix.transform(center);
            state.textTransformation.scale(scale, scale, pivot.x, pivot.y);
        }
        // Runs only after the text has moved.
        refresh.invoke();
        return Unit.INSTANCE;
    }
}
