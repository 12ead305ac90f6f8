package drawhelpers;

/** Stand-in for the library's restore of a draw context after a clip (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): no behaviour. */
public final class DrawContexts {
    public static void restoreSize(drawcontext.DrawContext context, long size) {
        throw new UnsupportedOperationException("restoreSize");
    }
}
