/*
 * Keeps one static LazyValue; ConfigValueSupplier case 0 reads this field, which loads the class.
 */
package app.config;

import app.drawing.tasks.ProviderFactory;

import core.LazyValue;

import lazies.LazyFactory;

public abstract class HourIntervalHolder {
    /**
     * Built from ProviderFactory variant 1, which yields 3600000.
     */
    public static final LazyValue hourInterval = LazyFactory.create(new ProviderFactory(1));
}
