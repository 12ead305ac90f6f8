package ads.fullscreen;

import kotlin.jvm.functions.Function0;

/**
 * Satisfied once the supplied time (milliseconds, read on each check) has passed since the last
 * reset. A condition never reset is satisfied.
 */
public final class SupplierCondition implements Condition {
    public final Function0<? extends Number> interval;
    public long lastReset;

    public SupplierCondition(Function0<? extends Number> interval) {
        this.interval = interval;
    }

    @Override
    public final boolean isSatisfied() {
        return System.currentTimeMillis() - this.lastReset >= this.interval.invoke().longValue();
    }

    @Override
    public final void reset() {
        this.lastReset = System.currentTimeMillis();
    }
}
