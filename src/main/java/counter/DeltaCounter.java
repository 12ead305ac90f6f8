/*
 * A mutable int holder whose equality, hash code and text form all depend only on count.
 */
package counter;

import util.ErrorReporter;

public final class DeltaCounter {

    /**
     * Public and mutable, so changing count after storing the object in a hash-based collection
     * changes its hash.
     */
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return ErrorReporter.build(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
