package app.edges;

import geometry.Location;
import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;

public final class EdgeDrawer {

    /** A straight edge from a to b with paint (the transformation outline's sides and handle line). */
    public static void drawEdge(Canvas2 canvas, Location a, Location b, Paint2 paint) {
        canvas.drawLine(a.x, a.y, b.x, b.y, paint);
    }
}
