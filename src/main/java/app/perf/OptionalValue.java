/*
 * Wraps a value that is either present or absent, with null standing for absent.
 */
package app.perf;

import java.util.NoSuchElementException;

public final class OptionalValue {
    public final Object value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Throws NoSuchElementException when the value is absent.
     */
    public final Object getValue() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        throw new NoSuchElementException("No value present");
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    /**
     * Rejects null with NullPointerException, so only the no-argument constructor makes an empty
     * instance.
     */
    public OptionalValue(Object obj) {
        if (obj != null) {
            this.value = obj;
            return;
        }
        throw new NullPointerException("value for optional is empty.");
    }
}
