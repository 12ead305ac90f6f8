/*
 * On a(), refreshes the consent state before invoking the callback, so the callback sees the
 * updated status and the consent event already emitted.
 */
package app.ads2;

import app.gallery.navigation.MainActivityTask;

public final class ConsentCallback implements M5.a_2 {
    public final ConsentState consentState;
    public final MainActivityTask callback;

    public ConsentCallback(ConsentState consentState, MainActivityTask callback) {
        this.consentState = consentState;
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.consentState.refresh();
        this.callback.invoke();
    }
}
