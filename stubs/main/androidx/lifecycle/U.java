package androidx.lifecycle;

/** androidx.lifecycle.ViewModelKt under its shrunk name: k = viewModelScope. */
public final class U {
    public static kotlinx.coroutines.CoroutineScope k(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
