package imageloading;

/** Stand-in for the coil3-compose class holding the composition local whose default ProviderFactory 7 gives (nothing in the app asks for it). */
public abstract class LoaderState {
    public static final state.StateHolder holder = (state.StateHolder) androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> DefaultProvider.INSTANCE);
}
