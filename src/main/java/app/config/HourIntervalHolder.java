package app.config;

import core.LazyValue;

import lazies.LazyFactory;

public abstract class HourIntervalHolder {
    /**
     * Built from ConfigValueSupplier index 0, which yields 3600000.
     */
    public static final LazyValue hourInterval = LazyFactory.create(new ConfigValueSupplier(0));
}
