package app.curve;

/**
 * The span of a grid item, as app.editor.EnvironmentActions kind 27 gives it (the count of
 * CounterHolder, checked above 0 by its caller).
 */
public final class CurveSpan {
    public final int span;

    public CurveSpan(int span) {
        this.span = span;
    }
}
