/*
 * Wraps a real LazyGridState; scroll-position members are reached by reflection, others through
 * the library's $foundation_release accessors, and each getter returns a new wrapper.
 */
package F;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.Remeasurement;

/**
 * androidx.compose.foundation.lazy.grid.LazyGridState under its shrunk name: hands on to the real state. b = scrollPosition
 * (private in foundation 1.7.5: reached by reflection), k = itemAnimator, h = remeasurement (internal: their
 * $foundation_release accessors).
 */
public final class K_2 {
    public final LazyGridState real;

    public K_2(LazyGridState real) {
        this.real = real;
    }

    public ScrollPosition getB() { return new ScrollPosition(field(real, "scrollPosition")); }

    public ItemAnimator getK() { return new ItemAnimator(real.getItemAnimator$foundation_release()); }

    public Remeasure getH() {
        Remeasurement remeasurement = real.getRemeasurement$foundation_release();
        return remeasurement == null ? null : new Remeasure(remeasurement);
    }

    /**
     * Looks only in the runtime class's own declared fields, so a superclass field or a renamed
     * one gives a LinkageError.
     */
    static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getClass().getName() + "." + name, e);
        }
    }

    /** LazyGridScrollPosition: c = index state, d = scrollOffset state, i = requestPosition, e = lastKnownFirstItemKey. */
    public static final class ScrollPosition {
        public final Object real;

        ScrollPosition(Object real) { this.real = real; }

        public Object getC() { return field(real, "index$delegate"); }

        public Object getD() { return field(real, "scrollOffset$delegate"); }

        public void i(int index, int scrollOffset) {
            ((androidx.compose.foundation.lazy.grid.LazyGridScrollPosition) real).requestPositionAndForgetLastKnownKey(index, scrollOffset);
        }

        public Object getE() { return field(real, "lastKnownFirstItemKey"); }

        public void setE(Object key) {
            try {
                java.lang.reflect.Field field = real.getClass().getDeclaredField("lastKnownFirstItemKey");
                field.setAccessible(true);
                field.set(real, key);
            } catch (ReflectiveOperationException e) {
                throw new LinkageError("LazyGridScrollPosition.lastKnownFirstItemKey", e);
            }
        }
    }

    /** LazyLayoutItemAnimator: c = reset. */
    public static final class ItemAnimator {
        public final androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator<?> real;

        ItemAnimator(androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator<?> real) { this.real = real; }

        public void c() { real.reset(); }
    }

    /** Remeasurement: k = forceRemeasure. */
    public static final class Remeasure {
        public final Remeasurement real;

        Remeasure(Remeasurement real) { this.real = real; }

        public void k() { real.forceRemeasure(); }
    }
}
