package layerlookup;

import java.util.List;

import layer.SelectionItem;

/** The position of a layer (by id) in the drawing page's layer rows, or null when it is not there. */
public final class LayerLookup {
    private LayerLookup() {
    }

    public static Integer indexOf(String id, List layers) {
        for (int i = 0; i < layers.size(); i++) {
            if (((SelectionItem) layers.get(i)).id.equals(id)) {
                return i;
            }
        }
        return null;
    }
}
