package util;

import java.util.List;

/** List helpers of the layer list (app.drawing.events.DrawingStateObserver). */
public final class ListUtils {
    private ListUtils() {
    }

    /** The index of element in list, or null when the list doesn't hold it. */
    public static Integer indexOfOrNull(Object element, List list) {
        int index = list.indexOf(element);
        return index < 0 ? null : index;
    }
}
