/*
 * An ArrayList meant for ListElement items. Its lookup and removal-by-object methods answer "not
 * found" (false or -1) straight away for any argument that is not a ListElement, null included,
 * and search the list only for ListElement arguments.
 */
package collections2;

import elements.ListElement;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList implements ListMarker {
    public TypedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ListElement) {
            return super.contains((ListElement) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ListElement) {
            return super.indexOf((ListElement) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ListElement) {
            return super.lastIndexOf((ListElement) obj);
        }
        return -1;
    }

    /**
     * Only remove(Object) is overridden; remove(int) by index is inherited unchanged.
     */
    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ListElement) {
            return super.remove((ListElement) obj);
        }
        return false;
    }
}
