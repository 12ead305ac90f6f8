package vectorpaths;

/** A path builder started with moveTo (E0.a_2.e) under a made-up name. */
public final class PathStarts {
    public static vector.PathCommands startAt(float x, float y) {
        return new vector.PathCommands(0).moveTo(x, y);
    }
}
