/*
 * Keeps the map passed to the constructor, plus an insertion-ordered map and a list that both
 * start empty.
 */
package app.drawing.environment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public final Map valuesByKey;
    public final LinkedHashMap keyedItems = new LinkedHashMap();
    public final ArrayList orderedItems = new ArrayList();

    public ExtensionRegistry(Map map) {
        this.valuesByKey = map;
    }
}
