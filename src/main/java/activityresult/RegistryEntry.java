/*
 * Pairs a result callback with the contract that parses results for it, stored per key in the
 * registry's keyToCallback map.
 */
package activityresult;

import app.ui.components.ComposeUtils;

public final class RegistryEntry {
    public final ResultCallback callback;
    public final ComposeUtils contract;

    public RegistryEntry(ResultCallback resultCallback, ComposeUtils composeUtils) {
        this.callback = resultCallback;
        this.contract = composeUtils;
    }
}
