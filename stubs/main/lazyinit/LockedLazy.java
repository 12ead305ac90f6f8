package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin's SynchronizedLazyImpl (what lazy(initializer) makes) under its shrunk name: hands on to kotlin.LazyKt.lazy. */
public final class LockedLazy implements Lazy {
    private final Lazy real;

    public LockedLazy(Function0 initializer) {
        this.real = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
