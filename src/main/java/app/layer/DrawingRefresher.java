/*
 * Wraps a Transformation as a no-argument callback that refreshes it and returns Kotlin's Unit, so
 * a refresh can be passed where a T9.a_2 callback is expected.
 */
package app.layer;

import kotlin.Unit;

import T9.a_2;

import transform.Transformation;

public final class DrawingRefresher implements a_2 {
    public final int kind;
    public final Transformation drawing;

    public DrawingRefresher(Transformation drawing, int kind) {
        this.kind = kind;
        this.drawing = drawing;
    }

    @Override
    public final Object invoke() {
        // Every kind, including any value outside 0–3, takes the same path, so kind has no effect
        // on the result.
        switch (this.kind) {
            case 0:
                this.drawing.refresh();
                return Unit.INSTANCE;
            case 1:
                this.drawing.refresh();
                return Unit.INSTANCE;
            case 2:
                this.drawing.refresh();
                return Unit.INSTANCE;
            case 3:
                this.drawing.refresh();
                return Unit.INSTANCE;
            default:
                this.drawing.refresh();
                return Unit.INSTANCE;
        }
    }
}
