package ads.fullscreen;

import app.function.NullaryFunction;

/**
 * Satisfied once the supplied time (milliseconds, read on each check) has passed since the last
 * reset. A condition never reset is satisfied.
 */
public final class SupplierCondition implements Condition {
    public final NullaryFunction interval;
    public long lastReset;

    public SupplierCondition(NullaryFunction interval) {
        this.interval = interval;
    }

    @Override
    public final boolean isSatisfied() {
        return System.currentTimeMillis() - this.lastReset >= ((Number) this.interval.invoke()).longValue();
    }

    @Override
    public final void reset() {
        this.lastReset = System.currentTimeMillis();
    }
}
