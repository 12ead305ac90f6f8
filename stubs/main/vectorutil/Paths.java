package vectorutil;

/** A vector path begun at a point (androidx.compose.ui.graphics.vector.PathBuilder then moveTo), under a made-up name. */
public final class Paths {
    private Paths() {
    }

    public static app.path.PathBuilder startAt(float x, float y) {
        app.path.PathBuilder builder = new app.path.PathBuilder(0, false);
        builder.moveTo(x, y);
        return builder;
    }
}
