package app.layer;

import E9.A_2;

import T9.a_2;

import transform.Transformation;

/**
 * Every kind refreshes the drawing and returns the same result. kind only tells the instances
 * apart.
 */
public final class DrawingRefresher implements a_2 {
    public final int kind;
    public final Transformation drawing;

    public DrawingRefresher(Transformation drawing, int kind) {
        this.kind = kind;
        this.drawing = drawing;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.drawing.refresh();
                return A_2.a;
            case 1:
                this.drawing.refresh();
                return A_2.a;
            case 2:
                this.drawing.refresh();
                return A_2.a;
            case 3:
                this.drawing.refresh();
                return A_2.a;
            default:
                this.drawing.refresh();
                return A_2.a;
        }
    }
}
