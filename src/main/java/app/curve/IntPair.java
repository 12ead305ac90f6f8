/*
 * An immutable pair of ints, whose first value XOffsetFunction reads.
 */
package app.curve;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
