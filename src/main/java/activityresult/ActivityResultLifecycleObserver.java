/*
 * Ties one result key to a lifecycle. On ON_START it puts a RegistryEntry for the key into the
 * registry's keyToCallback map. It then hands the callback any result already waiting under that
 * key, first from parsedPendingResults and then from the pendingResults bundle. ON_STOP only drops
 * the callback mapping, and ON_DESTROY calls unregister for the key.
 */
package activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.components.ComposeUtils;

import registry.ResultRegistry;

import com.google.android.gms.internal.measurement.J1_2;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ComposeUtils contract;

    public ActivityResultLifecycleObserver(ResultRegistry resultRegistry, String str, ResultCallback resultCallback, ComposeUtils composeUtils) {
        this.registry = resultRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.contract = composeUtils;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START == event) {
            // The entry is registered before the pending stores are drained, so it is already in
            // keyToCallback when a waiting result is delivered.
            this.registry.keyToCallback.put(this.key, new RegistryEntry(this.callback, this.contract));
            // The parsed result is removed before the callback runs, so a callback that re-enters
            // the registry will not see it again.
            if (this.registry.parsedPendingResults.containsKey(this.key)) {
                Object orDefault = this.registry.parsedPendingResults.get(this.key);
                this.registry.parsedPendingResults.remove(this.key);
                this.callback.onResult(orDefault);
            }
            Bundle pendingResults = this.registry.pendingResults;
            // A raw ActivityResult found here is removed and then parsed with the contract from
            // its data and resultCode. A single start can therefore deliver twice, once from each
            // store.
            ActivityResult activityResult = (ActivityResult) J1_2.H(this.key, pendingResults);
            if (activityResult != null) {
                pendingResults.remove(this.key);
                this.callback.onResult(this.contract.parseResult(activityResult.data, activityResult.resultCode));
                return;
            }
            return;
        }
        // Stop leaves the key registered so that later results can be stored for the next start,
        // while destroy releases the key through unregister.
        if (Lifecycle.Event.ON_STOP == event) {
            this.registry.keyToCallback.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            this.registry.unregister(this.key);
        }
    }
}
