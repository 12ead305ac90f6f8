package B;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * compose runtime-livedata's observeAsState effect (R8 merged it with other lambdas under one class, kind 15), which the
 * registry doesn't serve: while in the composition, the live data's values go into the state; on leaving, the observer goes.
 */
public final class k implements kotlin.jvm.functions.Function1<DisposableEffectScope, DisposableEffectResult> {
    private final LiveData<Object> liveData;
    private final LifecycleOwner owner;
    private final MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public k(Object liveData, Object owner, Object state, int kind) {
        this.liveData = (LiveData<Object>) liveData;
        this.owner = (LifecycleOwner) owner;
        this.state = (MutableState<Object>) state;
    }

    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        Observer<Object> observer = state::setValue;
        liveData.observe(owner, observer);
        return () -> liveData.removeObserver(observer);
    }
}
