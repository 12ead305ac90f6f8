package owners;

/** Lifecycle's LocalViewModelStoreOwner under a made-up name: current hands on to getCurrent. */
public final class LocalOwners {
    public static androidx.lifecycle.ViewModelStoreOwner current(androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
