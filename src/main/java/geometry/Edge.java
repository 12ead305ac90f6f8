package geometry;

/**
 * A point that a drag moves: app.gesture.ShapeGestureHandler keeps its fixed corner here, and a
 * gradient node (app.gradient.GradientNode) its place on screen.
 */
public final class Edge extends Location {
    public Edge() {
        super(0f, 0f);
    }
}
