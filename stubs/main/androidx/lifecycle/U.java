package androidx.lifecycle;

/** androidx.lifecycle.ViewModelKt / LifecycleOwnerKt under its shrunk name: k = viewModelScope, i = lifecycleScope. */
public final class U {
    public static kotlinx.coroutines.CoroutineScope k(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static LifecycleCoroutineScope i(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
