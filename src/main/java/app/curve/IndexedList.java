/*
 * Pairs an int kind with a list. The no-argument form gives kind 1 and an immutable one-element
 * list holding null, and the ArrayList form gives kind 0.
 */
package app.curve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexedList {
    public final int kind;
    public final List items;

    public IndexedList(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    public IndexedList() {
        this.kind = 1;
        this.items = Collections.singletonList(null);
    }

    public IndexedList(ArrayList arrayList) {
        this.kind = 0;
        this.items = arrayList;
    }
}
