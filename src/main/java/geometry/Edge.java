package geometry;

/** A point that a drag moves: app.gesture.ShapeGestureHandler keeps its fixed corner here. */
public final class Edge {
    public float x;
    public float y;
}
