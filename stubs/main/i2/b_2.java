package i2;

/** androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under its shrunk name: a = its current value. */
public final class b_2 {
    public static androidx.lifecycle.ViewModelStoreOwner a(androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
