package androidx.lifecycle;

/** androidx.lifecycle.ViewModelKt / LifecycleOwnerKt under its shrunk name: k = viewModelScope, i = lifecycleScope, a = LiveData.asFlow. */
public final class U {
    public static kotlinx.coroutines.CoroutineScope k(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static kotlinx.coroutines.flow.Flow a(LiveData liveData) { return FlowLiveDataConversions.asFlow(liveData); }

    public static LifecycleCoroutineScope i(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
