/*
 * Holds two suppliers that give an axis's current and maximum scroll values when called.
 */
package app.semantics;

import app.function.NullaryFunction;

public final class ScrollAxisRange {
    public final NullaryFunction maxValue;
    public final NullaryFunction value;

    public ScrollAxisRange(NullaryFunction value, NullaryFunction maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    public final NullaryFunction getMaxValue() {
        return this.maxValue;
    }

    public final String toString() {
        // Both suppliers are invoked and cast to Number here, so this throws if either one returns
        // null or a non-number.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
