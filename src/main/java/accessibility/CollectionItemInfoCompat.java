/*
 * Holds a platform CollectionItemInfo as a plain Object, with a factory that builds one for a
 * table cell.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {

    public Object info;

    public CollectionItemInfoCompat(Object object) {
        this.info = object;
    }

    /**
     * Passes false as the heading flag and places selected last, following the platform argument
     * order: row index, row span, column index, column span, heading, selected.
     */
    public static CollectionItemInfoCompat obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        Object object = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan,
                false, selected);
        return new CollectionItemInfoCompat(object);
    }
}
