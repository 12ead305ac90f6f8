package app.lists;

import java.util.List;

import layerlookup.LayerLookup;

/** The drawing page's layer rows looked up by id. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The row whose id is id, or null when id is null or no row has it. */
    public static Object findById(String id, List rows) {
        Integer index = id == null ? null : LayerLookup.indexOf(id, rows);
        return index == null ? null : rows.get(index);
    }
}
