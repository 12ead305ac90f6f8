/*
 * Wraps one packed int colour with value-based equality, so two wrappers holding the same int are
 * equal and hash alike.
 */
package app.color;

public class ARGBColor {
    public final int value;

    public ARGBColor(int i) {
        this.value = i;
    }

    // The colour views read the value as argb.
    public final int getArgb() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The check uses instanceof rather than an exact class match, so an instance of a subclass
        // that holds the same int also counts as equal.
        if (obj instanceof ARGBColor && this.value == ((ARGBColor) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ARGBColor(value=" + this.value + ")";
    }
}
