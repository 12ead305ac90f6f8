package livedata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/**
 * Stand-in for Compose's runtime-livedata (not served): observe = LiveData.observeAsState(), a state that takes each
 * value of the live data while the caller is composed, observed for the local lifecycle owner.
 */
public final class LiveStates {
    public static State observe(LiveData liveData, Composer composer) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = SnapshotStateKt.mutableStateOf(liveData.getValue(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        EffectsKt.DisposableEffect(liveData, owner, scope -> {
            Observer observer = state::setValue;
            liveData.observe(owner, observer);
            return (DisposableEffectResult) () -> liveData.removeObserver(observer);
        }, composer, 0);
        return state;
    }
}
