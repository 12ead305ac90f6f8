package androidx.lifecycle;

/** androidx.lifecycle.ViewModelKt / LifecycleOwnerKt under its shrunk name: k = viewModelScope, i = lifecycleScope, a = LiveData.asFlow; i of a lifecycle = its coroutineScope. */
public final class U {
    public static kotlinx.coroutines.CoroutineScope k(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static kotlinx.coroutines.flow.Flow a(LiveData liveData) { return FlowLiveDataConversions.asFlow(liveData); }

    public static LifecycleCoroutineScope i(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static s_2 i(z_2 lifecycle) { return (s_2) (Object) LifecycleKt.getCoroutineScope((Lifecycle) (Object) lifecycle); }
}
