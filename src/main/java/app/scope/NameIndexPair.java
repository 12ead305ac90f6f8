/*
 * Immutable pair of a name string and an int index.
 */
package app.scope;

public final class NameIndexPair {
    public final int index;
    public final String name;

    public NameIndexPair(String name, int index) {
        this.index = index;
        this.name = name;
    }
}
