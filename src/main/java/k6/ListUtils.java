package k6;

import java.util.List;

import drawing.Layer;

/** Layer list helpers of the app (the package name says nothing about them). */
public final class ListUtils {
    private ListUtils() {
    }

    /** Index of the layer with that id, or null when no layer has it. */
    public static Integer indexOfId(String id, List layers) {
        for (int i = 0; i < layers.size(); i++) {
            if (((Layer) layers.get(i)).id.equals(id)) {
                return i;
            }
        }
        return null;
    }
}
