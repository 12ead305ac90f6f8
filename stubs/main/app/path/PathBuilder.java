package app.path;

/**
 * androidx.compose.ui.graphics.vector.PathBuilder under the name of the R8-merged list holder app.path.PathBuilder (the first
 * commit's LIB file stays out), with the names its callers use: each call goes to a real PathBuilder; commands = its nodes.
 */
public final class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder real = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final java.util.ArrayList commands;

    /** R8 merged classes: the first argument is the class id (0 = PathBuilder). */
    public PathBuilder(int classId, boolean unused) {
        commands = (java.util.ArrayList) real.getNodes();
        nodes = commands;
    }

    /** moveTo */
    public void addPoint(float x, float y) { real.moveTo(x, y); }
    /** lineTo */
    public void addMoveTo(float x, float y) { real.lineTo(x, y); }
    /** lineToRelative */
    public void addLineTo(float dx, float dy) { real.lineToRelative(dx, dy); }
    /** horizontalLineToRelative */
    public void addVertical(float dx) { real.horizontalLineToRelative(dx); }
    /** verticalLineToRelative */
    public void addRelativeVertical(float dy) { real.verticalLineToRelative(dy); }
    /** curveToRelative */
    public void addCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    /** reflectiveCurveToRelative */
    public void addRect(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    /** close */
    public void addClose() { real.close(); }

    /** The same calls under the library's own names (the vector icons that the app builds), and nodes = commands. */
    public final java.util.List nodes;
    public void moveTo(float x, float y) { real.moveTo(x, y); }
    public void lineTo(float x, float y) { real.lineTo(x, y); }
    public void lineToRelative(float dx, float dy) { real.lineToRelative(dx, dy); }
    public void horizontalLineTo(float x) { real.horizontalLineTo(x); }
    public void horizontalLineToRelative(float dx) { real.horizontalLineToRelative(dx); }
    public void verticalLineTo(float y) { real.verticalLineTo(y); }
    public void verticalLineToRelative(float dy) { real.verticalLineToRelative(dy); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { real.curveTo(x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { real.reflectiveCurveTo(x1, y1, x2, y2); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void close() { real.close(); }

    /** The merged holder's list role (kotlin's SpreadBuilder, as TaggedHolder's kernel builder spreads its arguments and lines): commands is the list built. */
    public PathBuilder(int capacity) {
        commands = new java.util.ArrayList(capacity);
        nodes = commands;
    }

    public void append(Object item) { commands.add(item); }

    public void addAll(Object[] items) { java.util.Collections.addAll(commands, items); }
}
