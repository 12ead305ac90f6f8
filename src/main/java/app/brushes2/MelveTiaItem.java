/*
 * Pairs a set name with its list of BrushItems. Equality and hashing use both fields, and the list
 * compares element by element through ArrayList.equals.
 */
package app.brushes2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MelveTiaItem {
    public final ArrayList items;
    public final String name;

    public MelveTiaItem(String name, ArrayList items) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // items is not null-checked here, but equals and hashCode call methods on it, so it must
        // be non-null.
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MelveTiaItem)) return false;
        MelveTiaItem o = (MelveTiaItem) other;
        return Intrinsics.areEqual(this.name, o.name) && this.items.equals(o.items);
    }

    public final int hashCode() {
        // The hash is the name's hash times 31 plus the items' hash, built from the same fields as
        // equals.
        return this.items.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "MelveTiaItem(name=" + this.name + ", items=" + this.items + ")";
    }
}
