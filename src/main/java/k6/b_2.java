package k6;

import java.util.List;

import layer.SelectionItem;

/**
 * R8-merged static helpers of the app (the package name says nothing about them). Several parts
 * add their members here.
 */
public final class b_2 {
    private b_2() {
    }

    /** The layers panel row with that layer id, or null. */
    public static SelectionItem O(String id, List list) {
        for (Object item : list) {
            if (((SelectionItem) item).id.equals(id)) {
                return (SelectionItem) item;
            }
        }
        return null;
    }
}
