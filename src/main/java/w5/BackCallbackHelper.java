/*
 * Keeps at most one back-invoked callback per instance, registering it with a view's dispatcher
 * and later removing it. The held callback doubles as the registered flag: register returns early
 * while it is set, and unregister clears it.
 */
package w5;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import d.BackCallbackWrapper;

import java.util.Objects;

public class BackCallbackHelper {
    public OnBackInvokedCallback callback;

    /**
     * Overridable factory; the default rejects a null listener with NullPointerException and wraps
     * it in a BackCallbackWrapper.
     */
    public OnBackInvokedCallback createCallback(BackEventListener listener) {
        Objects.requireNonNull(listener);
        return new BackCallbackWrapper(4, listener);
    }

    public void register(BackEventListener listener, View view, boolean z) {
        if (this.callback != null) {
            return;
        }
        OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (findOnBackInvokedDispatcher == null) {
            return;
        }
        int i = 0;
        // z true registers at priority 1000000 and z false at 0; the dispatcher offers the gesture
        // to higher priorities first.
        if (z) {
            i = 1000000;
        }
        OnBackInvokedCallback createCallback = createCallback(listener);
        this.callback = createCallback;
        findOnBackInvokedDispatcher.registerOnBackInvokedCallback(i, createCallback);
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // Without a dispatcher the callback is kept, so a later register still returns early.
        if (findOnBackInvokedDispatcher == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
