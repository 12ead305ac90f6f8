/*
 * An option set with no settings, shared through INSTANCE. equals rejects anything that is not an
 * EmptyOptions and otherwise depends only on Comparisons.equal(null, null) calls, never on
 * instance state. hashCode hashes a fixed array, so every instance gives the same hash.
 */
package app.config;

import java.util.Arrays;

import api.OptionsBase;
import common.Comparisons;

public final class EmptyOptions implements OptionsBase {

    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyOptions)) return false;
        return true &&
                Comparisons.equal(null, null) &&
                Comparisons.equal(null, null) &&
                Comparisons.equal(null, null) &&
                Comparisons.equal(null, null) &&
                Comparisons.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        return Arrays.hashCode(
                new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
