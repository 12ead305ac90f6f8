package app.util;

/** kotlin.Triple under a made-up name: name / scale / texture = first / second / third. */
public final class PlacementHelper {
    public final Object name;
    public final Object scale;
    public final Object texture;

    public PlacementHelper(Object name, Object scale, Object texture) {
        this.name = name;
        this.scale = scale;
        this.texture = texture;
    }
}
